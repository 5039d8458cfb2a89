/*
 * Declares a data-binding base class whose constructor stores each inflated view in its own field,
 * most of them public and final so subclasses and callers reach the views directly. The bound
 * setMinuteHourDelegate variable sits in the protected MediaMetadataCompat field and is set
 * through the abstract IconCompatParcelizer, which each concrete binding implements.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BytesBackedNativeSessionFile extends ViewDataBinding {

    /**
     * Not assigned by the constructor; it stays null until the variable is set.
     */
    protected setMinuteHourDelegate MediaMetadataCompat;
    public final setTransitioning MediaBrowserCompatCustomActionResultReceiver;
    public final DetectionMode MediaBrowserCompatMediaItem;
    public final LinearLayout MediaBrowserCompatSearchResultReceiver;
    public final setTransitioning MediaDescriptionCompat;
    public final _resolveTypePlaceholders MediaBrowserCompatItemReceiver;
    public final setPopupCallback MediaSessionCompatToken;
    public final LinearLayout MediaSessionCompatQueueItem;
    public final JsonManagedReference RatingCompat;
    public final MRTDDetector MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    /**
     * Unlike the other views, this RelativeLayout is kept private and not reassigned after
     * construction.
     */
    private RelativeLayout PlaybackStateCompat;
    public final setTransitioning MediaSessionCompatResultReceiverWrapper;

    public abstract void IconCompatParcelizer(setMinuteHourDelegate setminutehourdelegate);

    protected BytesBackedNativeSessionFile(Object obj, View view, setTransitioning settransitioning, DetectionMode documentMaskView, LinearLayout linearLayout, setTransitioning settransitioning2, _resolveTypePlaceholders rowFormView, setPopupCallback formSufaceView, LinearLayout linearLayout2, JsonManagedReference mobileBluetoothView, MRTDDetector view2, RelativeLayout relativeLayout, setTransitioning settransitioning3) {
        // The third argument is the local field count passed to ViewDataBinding; zero means this
        // binding observes no observable fields.
        super(obj, view, 0);
        this.MediaBrowserCompatCustomActionResultReceiver = settransitioning;
        this.MediaBrowserCompatMediaItem = documentMaskView;
        this.MediaBrowserCompatSearchResultReceiver = linearLayout;
        this.MediaDescriptionCompat = settransitioning2;
        this.MediaBrowserCompatItemReceiver = rowFormView;
        this.MediaSessionCompatToken = formSufaceView;
        this.MediaSessionCompatQueueItem = linearLayout2;
        this.RatingCompat = mobileBluetoothView;
        this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = view2;
        this.PlaybackStateCompat = relativeLayout;
        this.MediaSessionCompatResultReceiverWrapper = settransitioning3;
    }
}
