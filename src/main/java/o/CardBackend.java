/*
 * Declares the drawing steps a card view hands to one implementation per platform level; every
 * method but initStatic takes the card it acts on as a CardHost.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * How a card draws its background, corners and shadow on one platform level.
 */
interface CardBackend {
    void initStatic();

    /**
     * Sets a card up in one call from its background color, corner radius, elevation and maximum
     * elevation.
     */
    void applyStyle(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setRadius(CardHost cardView, float radius);

    void setMaxElevation(CardHost cardView, float maxElevation);

    float getMaxElevation(CardHost cardView);

    float getMinWidth(CardHost cardView);

    float getMinHeight(CardHost cardView);

    float getRadius(CardHost cardView);

    void setElevation(CardHost cardView, float elevation);

    float getElevation(CardHost cardView);

    void updatePadding(CardHost cardView);

    void onCompatPaddingChanged(CardHost cardView);

    void onPreventCornerOverlapChanged(CardHost cardView);

    void setTint(CardHost cardView, ColorStateList tint);

    ColorStateList getTint(CardHost cardView);
}
