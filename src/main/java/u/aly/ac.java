/*
 * Passes the current time in milliseconds and an.LEGIT to its a overloads, optionally with a
 * throwable's stack-trace text, and can attach itself under a matching element of a parent.
 */
package u.aly;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class ac extends am implements p {

    public ac() {
        a(System.currentTimeMillis());
        a(an.LEGIT);
    }

    /**
     * If th is null or writing the trace throws, a receives null instead of trace text.
     */
    public ac(Throwable th) {
        this();
        // Collect the stack trace of the throwable and all of its causes
        String stackTrace = null;
        if (th != null) {
            try {
                final Writer result = new StringWriter();
                final PrintWriter printWriter = new PrintWriter(result);
                th.printStackTrace(printWriter);
                Throwable cause = th.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                stackTrace = result.toString();
                printWriter.close();
                result.close();
            } catch (final Exception exception) {
                exception.printStackTrace();
            }
        }
        a(stackTrace);
    }

    @Override
    public void a(bf parent, String elementId) {
        av element = null;
        if (parent.s() > 0) {
            for (av e : parent.u()) {
                if (elementId.equals(e.c())) {
                    element = e;
                    break;
                }
            }
        }
        if (element == null) {
            element = new av();
            element.a(elementId);
            parent.a(element);
        }
        element.a(this);
    }

}
