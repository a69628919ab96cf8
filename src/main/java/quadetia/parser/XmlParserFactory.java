package quadetia.parser;

import aavax.xml.stream.XMLStreamReader;

import java.io.InputStream;
import java.io.Reader;
import java.lang.ref.SoftReference;

import org.w3c.dom.Node;

import quadetia.source.ParseSourceData;

public interface XmlParserFactory {
    final class ParserHolder {
        /**
         * Each thread stores a SoftReference to its factory here; because the types are raw, a
         * wrongly typed value fails only at the casts in current().
         */
        public static ThreadLocal threadLocal = new ThreadLocal();

        /**
         * Returns this thread's factory, or null if nothing was stored or the soft reference was
         * cleared, so callers must handle null.
         */
        public static XmlParserFactory current() {
            XmlParserFactory f;
            SoftReference sr = (SoftReference) threadLocal.get();
            if (sr == null) {
                f = null;
            } else {
                f = (XmlParserFactory) sr.get();
            }
            return f;
        }
    }

    XmlHolder parseStream(ParseContext parseContext, InputStream inputStream, SchemaType schemaType, ParseListener value);

    XmlHolder parseNode(ParseContext parseContext, Node node, SchemaType schemaType, ParseListener value);

    XmlHolder parseString(ParseContext parseContext, String str, SchemaType schemaType, ParseListener value);

    XmlHolder parseStreamReader(ParseContext parseContext, XMLStreamReader inputStream, SchemaType schemaType, ParseListener value);

    XmlHolder parseReader(ParseContext parseContext, Reader reader, SchemaType schemaType, ParseListener value);

    XmlHolder parseDefault(ParseContext parseContext, SchemaType schemaType, ParseListener value);

    XmlHolder parseSource(ParseContext parseContext, ParseSourceData source, SchemaType schemaType, ParseListener value);
}
