package o;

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
                return app.ResourceCompatUtils.getDrawable(theme != null ? new ThemedContext(resourceContext, theme) : resourceContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            compatLoaderAvailable = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return FallbackDrawables.load(resourceContext, resId);
        } catch (Resources.NotFoundException e) {
        }
        if (theme == null) {
            resolvedTheme = resourceContext.getTheme();
        } else {
            resolvedTheme = theme;
        }
        return ResourceDrawables.load(resourceContext.getResources(), resId, resolvedTheme);
    }
}
