package quadetia.parser;

import java.lang.ref.SoftReference;

import org.apache.xmlbeans.QNameCache;

public final class SoftViewModelThreadLocal extends ThreadLocal {

    @Override
    public Object initialValue() {
        // Each thread starts with its own QNameCache(32), held softly, so the collector may clear
        // it.
        return new SoftReference<QNameCache>(new QNameCache(32));
    }
}
