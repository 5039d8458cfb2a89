/*
 * Binding for a layout that holds a map container, a toolbar, several ActionTextViews, two
 * LinearLayouts and a playback ViewSwitcher, exposing those views as fields. Instances come from
 * inflate, which inflates a fixed layout resource into the parent and casts the result. The
 * constructor only stores the views it receives. A subclass supplies setViewModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class MapFragmentBinding extends ViewDataBinding {
    public final MapContainer mapContainer;
    protected MapViewModel mapViewModel;
    private MapOverlay mapOverlay;
    public final View mapView;
    public final ActionTextView itemText;
    public final ActionTextView metadataText;
    public final ActionTextView controllerText;
    public final ActionTextView queueText;
    public final LinearLayout resultLayout;
    public final ActionTextView ratingText;
    public final ActionTextView tokenText;
    public final ViewSwitcher playbackSwitcher;
    public final ActionTextView playbackText;
    public final LinearLayout volumeLayout;
    private Space spaceOne;
    private Space spaceTwo;
    public final MapToolbar mapToolbar;

    protected MapFragmentBinding(Object obj, View view, MapOverlay mapOverlay,
                              MapContainer mapContainer, MapToolbar mapToolbar, View view2,
                              ActionTextView itemText, ActionTextView metadataText,
                              ActionTextView controllerText, ActionTextView queueText,
                              LinearLayout resultLayout, ActionTextView ratingText, ActionTextView tokenText,
                              ViewSwitcher playbackSwitcher, ActionTextView playbackText,
                              LinearLayout volumeLayout,
                              Space spaceOne, Space spaceTwo) {
        // The 0 is ViewDataBinding's local field count, so this binding registers no observable
        // fields of its own.
        super(obj, view, 0);
        this.mapOverlay = mapOverlay;
        this.mapContainer = mapContainer;
        this.mapToolbar = mapToolbar;
        this.mapView = view2;
        this.itemText = itemText;
        this.metadataText = metadataText;
        this.controllerText = controllerText;
        this.queueText = queueText;
        this.resultLayout = resultLayout;
        this.ratingText = ratingText;
        this.tokenText = tokenText;
        this.playbackSwitcher = playbackSwitcher;
        this.playbackText = playbackText;
        this.volumeLayout = volumeLayout;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
    }

    /**
     * BindingInitializer.init() runs before inflateInternal so that its setup is done before the
     * binding is built. The null argument passes no binding component. The cast throws
     * ClassCastException if the layout's binding is not a MapFragmentBinding.
     */
    public static MapFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInitializer.init();
        // layout resource id, attached to the parent
        return (MapFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558794, viewGroup, true, null);
    }

    /**
     * Abstract here, so a subclass decides what happens with the model, and the protected
     * mapViewModel field is open to it.
     */
    public abstract void setViewModel(MapViewModel mapViewModel);
}
