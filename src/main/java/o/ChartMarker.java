/*
 * Abstract holder pairing a float value with an arbitrary data object and an optional public icon;
 * the no-argument constructor starts the value at zero.
 */
package o;

import android.graphics.drawable.Drawable;

public abstract class ChartMarker {

    public ChartMarker() {
        this.value = 0;
    }

    public ChartMarker(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public final Object getData() {
        return data;
    }

    public final void setData(Object data) {
        this.data = data;
    }

    public Drawable icon;
    private float value;
    private Object data;
}
