/*
 * Declares the parse entry points that turn XML from an InputStream, DOM node, string, StAX
 * reader, character Reader or XMLInputStream into an XmlObject of a given SchemaType, plus
 * parseDefault, which takes no input. ParserHolder finds the current thread's factory through a
 * thread-local SoftReference.
 */
package quadetia.parser;

import javax.xml.stream.XMLStreamReader;

import java.io.InputStream;
import java.io.Reader;
import java.lang.ref.SoftReference;

import org.w3c.dom.Node;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public interface XmlParserFactory {
    final class ParserHolder {
        /**
         * Holds, per thread, a SoftReference to a factory; ParserHolder never sets it, so a
         * factory must be stored first or current() returns null.
         */
        public static ThreadLocal threadLocal = new ThreadLocal();

        public static XmlParserFactory current() {
            XmlParserFactory f;
            SoftReference sr = (SoftReference) threadLocal.get();
            // Null results both when the thread stored nothing and when the collector has cleared
            // the soft reference, so callers must handle null.
            if (sr == null) {
                f = null;
            } else {
                f = (XmlParserFactory) sr.get();
            }
            return f;
        }
    }

    XmlObject parseStream(SchemaTypeLoader parseContext, InputStream inputStream, SchemaType schemaType, XmlOptions value);

    XmlObject parseNode(SchemaTypeLoader parseContext, Node node, SchemaType schemaType, XmlOptions value);

    XmlObject parseString(SchemaTypeLoader parseContext, String str, SchemaType schemaType, XmlOptions value);

    XmlObject parseStreamReader(SchemaTypeLoader parseContext, XMLStreamReader inputStream, SchemaType schemaType, XmlOptions value);

    XmlObject parseReader(SchemaTypeLoader parseContext, Reader reader, SchemaType schemaType, XmlOptions value);

    XmlObject parseDefault(SchemaTypeLoader parseContext, SchemaType schemaType, XmlOptions value);

    XmlObject parseSource(SchemaTypeLoader parseContext, XMLInputStream source, SchemaType schemaType, XmlOptions value);
}
