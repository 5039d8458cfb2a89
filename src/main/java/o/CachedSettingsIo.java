/*
 * Declares a data-binding base class that keeps the inflated views in fields, exposing an image
 * view, two setTransitioning views and a nativeSetMaxAngle view publicly while keeping a frame
 * layout and a linear layout private. The bound setFile variable sits in a protected field and is
 * set through the abstract MediaBrowserCompatCustomActionResultReceiver.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CachedSettingsIo extends ViewDataBinding {

    protected setFile MediaBrowserCompatCustomActionResultReceiver;
    public final ImageView MediaBrowserCompatMediaItem;
    private FrameLayout MediaBrowserCompatItemReceiver;
    public final setTransitioning MediaMetadataCompat;
    public final setTransitioning MediaBrowserCompatSearchResultReceiver;
    public final nativeSetMaxAngle MediaDescriptionCompat;
    private LinearLayout MediaSessionCompatQueueItem;

    public abstract void MediaBrowserCompatCustomActionResultReceiver(setFile setfile);

    protected CachedSettingsIo(Object obj, View view, ImageView image2, FrameLayout imageLayout, setTransitioning settransitioning, setTransitioning settransitioning2, nativeSetMaxAngle pickImageView, LinearLayout linearLayout) {
        // A local field count of zero means this binding tracks no observable fields.
        super(obj, view, 0);
        this.MediaBrowserCompatMediaItem = image2;
        this.MediaBrowserCompatItemReceiver = imageLayout;
        this.MediaMetadataCompat = settransitioning;
        this.MediaBrowserCompatSearchResultReceiver = settransitioning2;
        this.MediaDescriptionCompat = pickImageView;
        this.MediaSessionCompatQueueItem = linearLayout;
    }
}
