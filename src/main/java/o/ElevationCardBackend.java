/*
 * Implements the card backend on top of platform elevation. The view casts its own shadow through
 * setElevation and clips to its outline, while a RoundedBackground drawable stores the radius, the
 * maximum elevation and the two inset flags. applyStyle installs that drawable on the card, and
 * every other method reads it back through cardState, so applyStyle must run before any of them.
 * setMaxElevation is the hub: both flag callbacks re-run it with the current value, and it always
 * ends by recomputing the card's shadow padding.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class ElevationCardBackend implements CardBackend {
    @Override // o.CardBackend
    public void initStatic() {
    }

    @Override // o.CardBackend
    public void applyStyle(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // The drawable created here is the only store of card state; later calls cast the card's
        // drawable back to this type.
        RoundedBackground cardBackgroundDrawable = new RoundedBackground(backgroundColor, radius);
        cardView.setDrawable(cardBackgroundDrawable);
        View view = cardView.getCardView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Also records the current compat-padding and corner-overlap flags and sets the initial
        // shadow padding.
        setMaxElevation(cardView, maxElevation);
    }

    @Override // o.CardBackend
    public void setRadius(CardHost cardView, float radius) {
        RoundedBackground cardBackground = cardState(cardView);
        // An equal radius skips the rebounding and the redraw.
        if (radius != cardBackground.radius) {
            cardBackground.radius = radius;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
    }

    @Override // o.CardBackend
    public void setMaxElevation(CardHost cardView, float maxElevation) {
        RoundedBackground cardBackground = cardState(cardView);
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are recomputed only when the elevation or either flag differs from what the
        // drawable stores; the padding update below runs in every case.
        if (!(maxElevation == cardBackground.padding && cardBackground.insetForPadding == useCompatPadding && cardBackground.insetForRadius == preventCornerOverlap)) {
            // The drawable's padding field holds the maximum elevation, which getMaxElevation
            // returns.
            cardBackground.padding = maxElevation;
            cardBackground.insetForPadding = useCompatPadding;
            cardBackground.insetForRadius = preventCornerOverlap;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        updatePadding(cardView);
    }

    @Override // o.CardBackend
    public float getMaxElevation(CardHost cardView) {
        return cardState(cardView).padding;
    }

    @Override // o.CardBackend
    public float getMinWidth(CardHost cardView) {
        // Twice the radius, so a radius of 8 gives a minimum of 16; getMinHeight uses the same
        // rule.
        return getRadius(cardView) * 2.0f;
    }

    @Override // o.CardBackend
    public float getMinHeight(CardHost cardView) {
        return getRadius(cardView) * 2.0f;
    }

    @Override // o.CardBackend
    public float getRadius(CardHost cardView) {
        return cardState(cardView).radius;
    }

    @Override // o.CardBackend
    public void setElevation(CardHost cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override // o.CardBackend
    public float getElevation(CardHost cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override // o.CardBackend
    public void updatePadding(CardHost cardView) {
        // Without compat padding the card gets no shadow padding at all.
        if (!cardView.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(cardView);
        float radius = getRadius(cardView);
        // Fractional padding is rounded up, so a computed 3.2 becomes 4.
        int hPadding = (int) Math.ceil((double) ShadowMath.horizontalPadding(maxElevation, radius, cardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil((double) ShadowMath.verticalPadding(maxElevation, radius, cardView.getPreventCornerOverlap()));
        cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override // o.CardBackend
    public void onCompatPaddingChanged(CardHost cardView) {
        // Re-applies the stored elevation so setMaxElevation picks up the changed flag and
        // refreshes bounds and padding.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override // o.CardBackend
    public void onPreventCornerOverlapChanged(CardHost cardView) {
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override // o.CardBackend
    public void setTint(CardHost cardView, ColorStateList tint) {
        RoundedBackground cardBackground = cardState(cardView);
        cardBackground.applyColor(tint);
        cardBackground.invalidateSelf();
    }

    @Override // o.CardBackend
    public ColorStateList getTint(CardHost cardView) {
        return cardState(cardView).background;
    }

    private RoundedBackground cardState(CardHost cardView) {
        // Fails with ClassCastException when the card's drawable is of another type, so nothing
        // else may replace the drawable that applyStyle installed.
        return (RoundedBackground) cardView.getDrawable();
    }
}
