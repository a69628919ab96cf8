/*
 * Exposes the type and value key strings from AgreementUrls under this class's names.
 */
package quadetia.constants;

import quadetia.config.AgreementUrls;

public class StrokeJoinConstants {
    public static final String TYPE_KEY = AgreementUrls.TYPE_KEY;
    public static final String VALUE_KEY = AgreementUrls.VALUE_KEY;
}
