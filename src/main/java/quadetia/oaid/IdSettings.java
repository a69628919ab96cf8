/*
 * XmlBeans-backed settings that supply identifier caching, a primary and a fallback provider plus
 * a listener, and take the timing durations, all in milliseconds.
 */
package quadetia.oaid;

import quadetia.identifier.IdCache;
import quadetia.identifier.IdProvider;
import quadetia.identifier.IdListener;
import org.apache.xmlbeans.XmlObject;

public interface IdSettings extends XmlObject {

    IdCache getIdCache();

    IdProvider getIdProvider();

    IdProvider getFallbackIdProvider();

    IdListener getIdListener();

    void setTimeoutMillis(long timeoutMillis);

    void setStartDelayMillis(long startDelayMillis);

    void setRetryIntervalMillis(long retryIntervalMillis);

    void setExpireMillis(long expireMillis);
}
