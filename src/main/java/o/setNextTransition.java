/*
 * Builds a new onHiddenChanged from a setComposition: it takes fade color and value from the
 * composition's current onHiddenChanged, packs them with the composition's search result and
 * matrix into a transition, wraps that with tx_, then applies tv_ to the result.
 */
package o;

import android.graphics.Matrix;

public final class setNextTransition implements setAnimation {
    @Override
    public final Object write(Object obj) {
        // Throws ClassCastException if obj is not a setComposition.
        setComposition composition = (setComposition) obj;
        onHiddenChanged onhiddenchanged = (onHiddenChanged) composition.MediaBrowserCompatCustomActionResultReceiver();
        setSliderFadeColor fadeColor = onhiddenchanged.read().write();
        long value = onhiddenchanged.read().MediaBrowserCompatCustomActionResultReceiver();
        int searchResult = composition.MediaBrowserCompatSearchResultReceiver();
        Matrix matrix = composition.tw_();
        getSharedElementReturnTransition transition = new getSharedElementReturnTransition(fadeColor, value, searchResult, matrix);
        onHiddenChanged result = new performGetLayoutInflater(onhiddenchanged, composition.tx_(), transition);
        result.rx_(composition.tv_());
        return result;
    }
}
