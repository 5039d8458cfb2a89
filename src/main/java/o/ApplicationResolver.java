/*
 * Finds the Application behind a Context. It starts from the context's application context and
 * unwraps ContextWrapper layers through getBaseContext until it reaches an Application, or returns
 * null once it reaches a context that is not a wrapper. On API 30 and above, the tag read from the
 * starting context, and then from each unwrapped layer, is put back on the next context with
 * createAttributionContext before that context is examined.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public final class ApplicationResolver {
    // Walks the wrapper chain, keeping each wrapper's attribution tag on API 30+.
    public static Application getApplication(Context context) {
        // The search begins at the application context, not at the given context itself.
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 30) {
            String attributionTag = AttributionHelper.tagOf(context);
            if (attributionTag != null) {
                applicationContext = AttributionHelper.createContext(applicationContext, attributionTag);
            }
        }
        // Application extends ContextWrapper, so once the current context is not a wrapper it
        // cannot be an Application, and the loop falls through to return null.
        while (applicationContext instanceof ContextWrapper) {
            if (applicationContext instanceof Application) {
                return (Application) applicationContext;
            }
            ContextWrapper contextWrapper = (ContextWrapper) applicationContext;
            applicationContext = contextWrapper.getBaseContext();
            if (Build.VERSION.SDK_INT >= 30) {
                String wrapperTag = AttributionHelper.tagOf(contextWrapper);
                if (wrapperTag != null) {
                    applicationContext = AttributionHelper.createContext(applicationContext, wrapperTag);
                }
            }
        }
        return null;
    }

    /**
     * These helpers call methods that exist only on API 30 and above, and every shown caller
     * checks SDK_INT >= 30 first.
     */
    public static class AttributionHelper {
        public static Context createContext(Context context, String tag) {
            return context.createAttributionContext(tag);
        }

        public static String tagOf(Context context) {
            return context.getAttributionTag();
        }
    }
}
