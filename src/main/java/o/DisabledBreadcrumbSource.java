/*
 * Abstract data-binding class for one layout. The constructor hands the binding component and root
 * view to ViewDataBinding, then keeps the child views and included bindings in fields. Subclasses
 * implement write to take a PinInputHandler. The public final fields give callers the bound views,
 * while the two Space views and the JsonManagedReference stay private.
 */
package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class DisabledBreadcrumbSource extends ViewDataBinding {
  public final PinInputView MediaDescriptionCompat;
  
  public final DetectionMode MediaBrowserCompatMediaItem;
  
  public final setProvider MediaSessionCompatToken;
  
  private Space MediaSessionCompatQueueItem;
  
  private Space RatingCompat;
  
  public final setTransitioning MediaBrowserCompatCustomActionResultReceiver;
  
  public final setTransitioning MediaMetadataCompat;
  
  public final setTransitioning MediaBrowserCompatItemReceiver;
  
  /**
   * Protected so that subclasses implementing write can reach it; nothing in this class assigns
   * it.
   */
  protected PinInputHandler MediaBrowserCompatSearchResultReceiver;
  
  private JsonManagedReference MediaSessionCompatResultReceiverWrapper;
  
  protected DisabledBreadcrumbSource(Object bindingComponent, View root, setTransitioning firstTransitioning, PinInputView physicalHeight, DetectionMode detectionMode, JsonManagedReference managedReference, Space firstSpace, Space secondSpace, setTransitioning secondTransitioning, setTransitioning thirdTransitioning, setProvider provider) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
    super(bindingComponent, root, 0);
    // Arguments are not stored in declaration order; for example firstSpace goes to RatingCompat
    // and secondSpace to MediaSessionCompatQueueItem.
    this.MediaBrowserCompatCustomActionResultReceiver = firstTransitioning;
    this.MediaDescriptionCompat = physicalHeight;
    this.MediaBrowserCompatMediaItem = detectionMode;
    this.MediaSessionCompatResultReceiverWrapper = managedReference;
    this.RatingCompat = firstSpace;
    this.MediaSessionCompatQueueItem = secondSpace;
    this.MediaMetadataCompat = secondTransitioning;
    this.MediaBrowserCompatItemReceiver = thirdTransitioning;
    this.MediaSessionCompatToken = provider;
  }
  
  public abstract void write(PinInputHandler value);
}
