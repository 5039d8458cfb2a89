/*
 * Reports whether the app runs as an instant app, caching the answer per application context under
 * a class-wide lock. A call with a different application context recomputes and replaces the
 * cache.
 */
package o;

import android.content.Context;
import android.os.Build;

public class DefaultDeserializationContextImpl {
   private static Context appContext;
   private static Boolean isInstantApp;

   public static boolean isInstantApp(Context context) {
      synchronized(DefaultDeserializationContextImpl.class) {
         Context applicationContext = context.getApplicationContext();
         // A cache hit needs the very same application context object, compared by reference.
         if (appContext != null && isInstantApp != null && appContext == applicationContext) {
            return isInstantApp;
         } else {
            // Cleared first so no stale answer survives while a new one is computed.
            isInstantApp = null;
            // From API 26 the platform's `PackageManager.isInstantApp` gives the answer directly.
            if (Build.VERSION.SDK_INT >= 26) {
               isInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
               // Older platforms: an instant app can load the instant apps runtime class.
               try {
                  context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                  isInstantApp = Boolean.TRUE;
               } catch (ClassNotFoundException e) {
                  isInstantApp = Boolean.FALSE;
               }
            }

            appContext = applicationContext;
            return isInstantApp;
         }
      }
   }
}
