/*
 * Renders a throwable as text by letting printStackTrace write into an in-memory StringWriter
 * wrapped in a PrintWriter.
 */
package quadetia.error;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {

    /** The throwable's stack trace, causes included, as printStackTrace writes it. */
    public static String toStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
