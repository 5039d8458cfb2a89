package internal;

import android.view.View;

/**
 * Reads and writes the alpha a transition gives a view.
 */
abstract class ViewAlphaBase {
    public abstract void write(View view);

    public abstract void read(View view);

    public abstract void write(View view, float alpha);

    public abstract float getAlpha(View view);
}
