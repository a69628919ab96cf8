/*
 * Compiles name-class patterns as regular expressions and keeps a static map from three pattern
 * strings to shared instances, built once at class initialization; forName looks a pattern up
 * there before compiling a new one.
 */
package quadetia.xmlnames;

import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.impl.regex.RegularExpression;

public class PatternNameClass extends RegularExpression {
    public static final Map patterns = createPatterns();

    public PatternNameClass(String str) {
        super(str, "X");
    }

    /**
     * The second argument is ignored; subclasses pass null here.
     */
    public PatternNameClass(String str, NmtokenNameClass nmtokenNameClass) {
        this(str);
    }

    // Shared instance for a known pattern, otherwise a plain name class.
    public static RegularExpression forName(String str) {
        RegularExpression nameClass = (PatternNameClass) patterns.get(str);
        // Unknown patterns are compiled anew on each call.
        return nameClass == null ? new RegularExpression(str, "X") : nameClass;
    }

    public static Map createPatterns() {
        Map hashMap = new HashMap();
        hashMap.put("\\c+", new NmtokenNameClass("\\c+"));
        hashMap.put("\\i\\c*", new NameNameClass("\\i\\c*"));
        hashMap.put("[\\i-[:]][\\c-[:]]*", new NcNameNameClass("[\\i-[:]][\\c-[:]]*"));
        return hashMap;
    }
}
