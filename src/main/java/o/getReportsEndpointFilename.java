package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a scrolling form with a title, an input container, a text action and a
 * button (o.CLSUUID), and the handler of its two clicks.
 */
public abstract class getReportsEndpointFilename extends ViewDataBinding {
    public final withValueInclusion barrier;
    /** The text action (first click). */
    public final setTransitioning MediaBrowserCompatCustomActionResultReceiver;
    public final LinearLayout inputContainer;
    /** The button (second click). */
    public final DetectionMode MediaBrowserCompatSearchResultReceiver;
    public final JsonManagedReference rootView;
    /** The scrolling root of the layout. */
    public final _appendSourceDesc MediaBrowserCompatMediaItem;
    public final setTransitioning title;
    protected usedBytes MediaDescriptionCompat;

    protected getReportsEndpointFilename(Object bindingComponent, View root, withValueInclusion barrier,
            setTransitioning action, LinearLayout inputContainer, DetectionMode button, JsonManagedReference rootView,
            _appendSourceDesc scrollRoot, setTransitioning title) {
        super(bindingComponent, root, 0);
        this.barrier = barrier;
        this.MediaBrowserCompatCustomActionResultReceiver = action;
        this.inputContainer = inputContainer;
        this.MediaBrowserCompatSearchResultReceiver = button;
        this.rootView = rootView;
        this.MediaBrowserCompatMediaItem = scrollRoot;
        this.title = title;
    }

    /** Sets the handler of the two clicks. */
    public abstract void write(usedBytes handler);
}
