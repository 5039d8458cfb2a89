/*
 * Data-binding base class that holds typed references to the views of one layout: a linear layout,
 * six setTransitioning items, a setPopupCallback view, images and spaces. Subclasses get these as
 * final public fields after construction, while the protected MediaSessionCompatToken field is
 * left for them to fill.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class sendReport extends ViewDataBinding {
	public final LinearLayout MediaBrowserCompatCustomActionResultReceiver;
	public final setTransitioning MediaBrowserCompatItemReceiver;
	public final setTransitioning MediaBrowserCompatMediaItem;
	public final setTransitioning MediaBrowserCompatSearchResultReceiver;
	public final setTransitioning MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
	public final setTransitioning MediaDescriptionCompat;
	public final setTransitioning MediaMetadataCompat;
	public final ImageView MediaSessionCompatResultReceiverWrapper;
	public final Space MediaSessionCompatQueueItem;
	public final ImageView PlaybackStateCompat;
	public final setPopupCallback RatingCompat;
	public final Space ParcelableVolumeInfo;
	protected setAppExitInfo MediaSessionCompatToken;
	private Space extraSpace;

	/**
	 * Arguments go to fields by position in this parameter list, not by the order the fields are
	 * declared, so adding a view means updating both lists together; for example, the fourth
	 * argument lands in MediaBrowserCompatSearchResultReceiver.
	 */
	protected sendReport(Object obj, View view, LinearLayout linearLayout, setTransitioning addressListItem,
			setTransitioning orderItem, setTransitioning orderNowItem, setTransitioning orderReviewItem,
			setTransitioning orderSummaryItem, ImageView imageView, setPopupCallback pickupDetailView,
			setTransitioning pickupDetailsItem, Space space, Space space2, Space space3, ImageView imageView2) {
		// The zero tells ViewDataBinding that this binding watches no observable local fields.
		super(obj, view, 0);
		this.MediaBrowserCompatCustomActionResultReceiver = linearLayout;
		this.MediaBrowserCompatSearchResultReceiver = addressListItem;
		this.MediaBrowserCompatItemReceiver = orderItem;
		this.MediaBrowserCompatMediaItem = orderNowItem;
		this.MediaMetadataCompat = orderReviewItem;
		this.MediaDescriptionCompat = orderSummaryItem;
		this.MediaSessionCompatResultReceiverWrapper = imageView;
		this.RatingCompat = pickupDetailView;
		this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = pickupDetailsItem;
		this.MediaSessionCompatQueueItem = space;
		this.ParcelableVolumeInfo = space2;
		this.extraSpace = space3;
		this.PlaybackStateCompat = imageView2;
	}
}
