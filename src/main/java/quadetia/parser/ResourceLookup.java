/*
 * Extends SchemaTypeLoader with string-keyed lookups for a SchemaType and a SchemaComponent, plus
 * a ClassLoader accessor.
 */
package quadetia.parser;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;

public interface ResourceLookup extends SchemaTypeLoader {

    SchemaType getDataType(String str);

    SchemaComponent getResourceHandle(String str);

    ClassLoader getClassLoader();
}
