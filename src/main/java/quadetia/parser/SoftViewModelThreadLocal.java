package quadetia.parser;

import java.lang.ref.SoftReference;

public final class SoftViewModelThreadLocal extends ThreadLocal {

    @Override
    public Object initialValue() {
        // Each thread starts with its own ParserCache(32), held softly, so the collector may clear
        // it.
        return new SoftReference<ParserCache>(new ParserCache(32));
    }
}
