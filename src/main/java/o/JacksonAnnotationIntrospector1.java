package o;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the looper it is given.
 */
public class JacksonAnnotationIntrospector1 extends Handler {
    public JacksonAnnotationIntrospector1(Looper looper) {
        super(looper);
    }
}
