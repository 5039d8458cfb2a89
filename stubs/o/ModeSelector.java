// Stand-in for ZXing's Data Matrix mode look-ahead (HighLevelEncoder.lookAheadTest, package-private in
// the served zxing core), under the name the app carried it as: hands on to the served method.
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ModeSelector {
    private static Method lookAheadTest;

    private ModeSelector() {
    }

    /** The encodation mode best suited to the message from the position on, given the current mode. */
    public static int lookAhead(CharSequence message, int position, int currentMode) {
        try {
            if (lookAheadTest == null) {
                Method method = com.google.zxing.datamatrix.encoder.HighLevelEncoder.class
                        .getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
                method.setAccessible(true);
                lookAheadTest = method;
            }
            return (Integer) lookAheadTest.invoke(null, message, position, currentMode);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing look-ahead not available", e);
        }
    }
}
