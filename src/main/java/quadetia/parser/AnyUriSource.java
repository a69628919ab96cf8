package quadetia.parser;

public interface AnyUriSource extends ParserBase {
    /**
     * Resolved once, at interface initialization, through the shared lookup by this built-in name.
     */
    public static final SchemaType ANY_URI_TYPE =
            SchemaTypeLoaderFactory.getLookup().getDataType("_BI_anyURI");
}
