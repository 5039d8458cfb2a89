/*
 * Sets and reads a view's alpha through the transition-alpha methods, falling back to plain alpha
 * once either call throws NoSuchMethodError; the fallback is remembered in a static flag shared by
 * every instance.
 */
package internal;

import android.view.View;

class ViewAlphaImpl extends ViewAlphaBase {
    // Cleared once the transition alpha methods turn out to be missing, then plain alpha is used.
    private static boolean transitionAlphaSupported = true;

    @Override
    public void write(View view) {
    }

    @Override
    public void read(View view) {
    }

    @Override
    public void write(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                // Falls through to setAlpha so this call still applies the value.
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    @Override
    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Falls through to getAlpha so a value is still returned.
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }
}
