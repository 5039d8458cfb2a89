/*
 * Declares shadow operations on a given target. It covers reading and setting elevation, scale,
 * tint and shadow size, reading radius and padding, and initialize, draw and release steps. It
 * also has applyStyle, which takes a context, tint, radius, elevation and shadow size together,
 * and update, which takes no target.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

public interface ShadowRenderer {
    float getElevation(ShadowTarget target);

    float getPadding(ShadowTarget target);

    float getRadius(ShadowTarget target);

    float getScale(ShadowTarget target);

    ColorStateList getTint(ShadowTarget target);

    float getShadowSize(ShadowTarget target);

    void update();

    void initialize(ShadowTarget target);

    void draw(ShadowTarget target);

    void release(ShadowTarget target);

    void setShadowSize(ShadowTarget target, float value);

    void setScale(ShadowTarget target, float value);

    void setTint(ShadowTarget target, ColorStateList colorStateList);

    void setElevation(ShadowTarget target, float value);

    void applyStyle(ShadowTarget target, Context context, ColorStateList colorStateList, float radius, float elevation, float shadowSize);
}
