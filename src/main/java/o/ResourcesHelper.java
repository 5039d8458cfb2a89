/*
 * Loads a drawable with an optional theme, first through ResourceCompatUtils on a theme-wrapped
 * resource context, falling back to ResourcesCompat with the given theme or the resource context's
 * own theme.
 */
package o;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesHelper {
    // Cleared once the compat loader turns out to be missing at runtime.
    private static volatile boolean compatLoaderAvailable = true;

    public static Drawable resolveDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
        Resources.Theme resolvedTheme;
        try {
            if (compatLoaderAvailable) {
                return app.ResourceCompatUtils.getDrawable(theme != null ? new ContextThemeWrapper(resourceContext, theme) : resourceContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            // The flag is static, so every later call goes straight to ResourcesCompat.
            compatLoaderAvailable = false;
        } catch (IllegalStateException e) {
            // Rethrown when both contexts share a package; for another package's context,
            // ContextCompat loads the drawable from the resource context.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resourceContext, resId);
        } catch (Resources.NotFoundException e) {
        }
        // A NotFoundException from the first attempt also lands here.
        if (theme == null) {
            resolvedTheme = resourceContext.getTheme();
        } else {
            resolvedTheme = theme;
        }
        return ResourcesCompat.getDrawable(resourceContext.getResources(), resId, resolvedTheme);
    }
}
