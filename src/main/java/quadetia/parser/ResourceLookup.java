package quadetia.parser;

/**
 * Name-based lookup for data types and resource handles, plus the class loader.
 */
public interface ResourceLookup extends ParseContext {

    SchemaType getDataType(String str);

    ResourceHandle getResourceHandle(String str);

    ClassLoader getClassLoader();
}
