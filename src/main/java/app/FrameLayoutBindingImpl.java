/*
 * Binds a ScanModel to a scan screen and routes its two clicks back to the model. The static table
 * gives the array slots that mapBindings fills for views without binding expressions. The
 * constructor casts the slots to views, clears their tags, creates two click callbacks, marks only
 * the listener bit dirty and calls MediaBrowserCompatSearchResultReceiver. setModel stores the
 * model, sets the model bit and calls the same method through super. read() takes and clears the
 * dirty bits under a lock, then pushes title, hint, image and visibility to the views and, after
 * construction, attaches the listeners; clicks come back through onCallbackClick by callback id.
 */
package app;

import o.CustomImageView;
import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class FrameLayoutBindingImpl extends ScanLayoutBinding implements ClickCallback.Listener {
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * View from slot 4; it shows model.image.
   */
  private final ImageView mboundView3;
  
  /**
   * View from slot 5; its click goes to callback 1.
   */
  private final ImageView mboundView4;
  
  /**
   * View from slot 2; it shows the hint and takes its visibility from whether the hint is null.
   */
  private final CustomTextView mboundView2;
  
  /**
   * Root view from slot 0.
   */
  private final CustomLayout mboundView0;
  
  private final View.OnClickListener mCallback1;
  
  private final View.OnClickListener mCallback2;
  
  // 0x1: model changed, 0x2: click listeners need binding.
  private long mDirtyFlags = -1L;
  
  static {
    // Slots 7 to 21 hold views without expressions; slots 0 to 6 are the views whose tags the
    // constructor clears.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.recognizerView, 7);
    sViewsWithIds.put(R.id.topContainer, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.accountLabel, 10);
    sViewsWithIds.put(R.id.accountHint, 11);
    sViewsWithIds.put(R.id.arrow, 12);
    sViewsWithIds.put(R.id.scanArea, 13);
    sViewsWithIds.put(R.id.bottomContainer, 14);
    sViewsWithIds.put(R.id.bottom, 15);
    sViewsWithIds.put(R.id.scanHint, 16);
    sViewsWithIds.put(R.id.imgGallery, 17);
    sViewsWithIds.put(R.id.spacerTop, 18);
    sViewsWithIds.put(R.id.textGalleryScan, 19);
    sViewsWithIds.put(R.id.textGalleryHint, 20);
    sViewsWithIds.put(R.id.spacerBottom, 21);
  }
  
  public FrameLayoutBindingImpl(getCurrentName bindingComponent, View root) {
    // 22 is the size of the bindings array, one more than the highest slot (21).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  
  private FrameLayoutBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CustomTextView)bindings[11], (CustomTextView)bindings[10], (CustomLayout)bindings[3], (ImageView)bindings[12], (LinearLayout)bindings[15], (LinearLayout)bindings[14], (CustomLayout)bindings[6], (CustomImageView)bindings[17], (RecognizerRunnerView)bindings[7], (FrameLayout)bindings[13], (CustomTextView)bindings[16], (Space)bindings[21], (Space)bindings[18], (CustomTextView)bindings[20], (CustomTextView)bindings[19], (CustomTextView)bindings[1], (CustomToolbar)bindings[9], (LinearLayout)bindings[8]);
    this.targetContainer.setTag(null);
    this.actionView.setTag(null);
    this.mboundView0 = (CustomLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (CustomTextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView)bindings[4];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView)bindings[5];
    this.mboundView4.setTag(null);
    this.titleText.setTag(null);
    // Lets code that holds only the root view look up this binding.
    root.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickCallback(this, 1);
    this.mCallback2 = new ClickCallback(this, 2);
    synchronized (this) {
      // Replaces the initial -1 with just the listener bit, so the first read() attaches listeners
      // and also binds the model fields.
      this.mDirtyFlags = 2L;
    } 
    MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final boolean MediaMetadataCompat() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final boolean read(int variableId, Object value) {
    // Only variable id 20 is handled, and its value must be a ScanModel or the cast throws; any
    // other id returns false and changes nothing.
    boolean bool = true;
    if (20 == variableId) {
      setModel((ScanModel)value);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final void setModel(ScanModel model) {
    this.model = model;
    synchronized (this) {
      // Set by OR under the lock so it merges with a pending listener bit and cannot be lost to a
      // concurrent read().
      this.mDirtyFlags |= 0x1L;
    } 
    write(20);
    super.MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final void read() {
    long dirtyFlags;
    // Flags are read and zeroed under the lock before binding, so a setModel during binding sets
    // new bits and gets its own pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ScanModel model = this.model;
    // The mask is 0x3 rather than 0x1, so construction's flag 2 gives 2&3=2 and the model fields
    // are bound on the first pass too.
    long modelChanged = dirtyFlags & 0x3L;
    String title = null;
    String hint = null;
    ImageSource image = null;
    boolean targetVisible = false;
    boolean hintVisible = false;
    if (modelChanged != 0L) {
      ScanTarget target = null;
      // With a null model every value stays null or false, so the text and image are cleared and
      // both visibility flags are false.
      if (model != null) {
        target = model.target;
        hint = model.hint;
        image = model.image;
        title = model.title;
      } 
      targetVisible = (target != null);
      hintVisible = (hint != null);
    } 
    if (modelChanged != 0L) {
      ViewBindingAdapters.setVisible(this.targetContainer, targetVisible);
      TextBindingAdapters.setText(this.mboundView2, hint);
      ViewBindingAdapters.setVisible(this.mboundView2, hintVisible);
      ViewBindingAdapters.setImage(this.mboundView3, image, null, null, null);
      TextBindingAdapters.setText(this.titleText, title);
    } 
    // setModel sets only 0x1, so the listeners are attached just once, on the first pass after
    // construction.
    if ((dirtyFlags & 0x2L) != 0L) {
      this.actionView.setOnClickListener(this.mCallback2);
      this.mboundView4.setOnClickListener(this.mCallback1);
    } 
  }
  
  @Override
  public final void onCallbackClick(int callbackId, View view) {
    // Id 1 comes from mCallback1 on mboundView4 and passes the clicked view to model.onClick; id 2
    // comes from mCallback2 on actionView and calls model.listener.onAction. Other ids, or a null
    // model, do nothing.
    if (callbackId != 1) {
      if (callbackId == 2) {
        BaseScanModel model = this.model;
        if (model != null)
          model.listener.onAction(); 
      } 
    } else {
      BaseScanModel model = this.model;
      if (model != null)
        model.onClick(view); 
    } 
  }
  
  @Override
  public final boolean write(int localFieldId, Object object, int fieldId) {
    // Returns false whatever the field id or object.
    return false;
  }
}
