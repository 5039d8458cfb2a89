/*
 * Binds one item model to a button, a clickable action view and two labels, and sends clicks on
 * the action view to a listener. Each setter stores its variable, sets a bit in dirtyFlags and
 * asks for a rebind. read() later takes and clears the bits under the lock and pushes only the
 * changed values into the views. A listener change alone updates no view, because the listener is
 * read again on every click.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ActionBinding extends ActionBindingBase implements ClickCallback.Listener {
  
  private final View.OnClickListener clickListener;  
  
  /**
   * Bits used here: 0x1 means the model changed, 0x2 the listener changed, and 0x4 the first full
   * pass; the constructor replaces the -1 start value.
   */
  private long dirtyFlags = -1;
  
  public ActionBinding(getCurrentName bindingComponent, View root) {
    this(bindingComponent, root, IJ_(bindingComponent, root, 4, null, null));
  }
  
  private ActionBinding(getCurrentName bindingComponent, View root, Object[] views) {
    // Slot order differs from parameter order: slot 3 is the button, slot 0 the action view, slot
    // 2 the first label and slot 1 the second label.
    super(bindingComponent, root, (ActionButton) views[3],
            (ActionView) views[0], (LabelView) views[2],
            (LabelView) views[1]);
    button.setTag(null);
    actionView.setTag(null);
    firstLabel.setTag(null);
    secondLabel.setTag(null);
    
    root.setTag(R.id.dataBinding, this);
    
    // Source id 1 comes back in onCallbackClick, which ignores it because this binding has only
    // one clickable view.
    clickListener = new ClickCallback(this, 1);
    
    synchronized(this) {
      // Only the first-pass bit is set, and 0x5 includes 0x4, so the first read() both attaches
      // the click listener and fills the labels.
      dirtyFlags = 0x4L;
    }
    MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final boolean MediaMetadataCompat() {
    synchronized(this) {
      // True while any change is still waiting for read().
      if(dirtyFlags != 0L)
        return true;
    }
    return false;
  }
  
  @Override
  public final boolean read(int variableId, Object variable) {
    // Id 12 must carry a BindingModel and id 20 a ModelListener, or the cast throws
    // ClassCastException; any other id returns false to show it was not handled.
    switch(variableId) {
      case 12:
        setModel((ButtonElement.Item.BindingModel) variable);
        return true;
      case 20:
        setListener((ModelListener) variable);
        return true;
      default:
        return false;
    }
  }
  
  @Override
  public final void setModel(ButtonElement.Item.BindingModel model) {
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    write(12);
    super.MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final void setListener(ModelListener listener) {
    this.listener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    write(20);
    super.MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final boolean write(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  
  @Override
  public final void read() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets a bit
      // that survives for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    
    boolean valueChecked = false;
    String labelGetLabel = null;
    boolean activityLabelHasLabel = false;
    String labelGetText = null;
    ButtonElement.Item.BindingModel model = this.model;
    ModelListener listener = this.listener;
    
    // 0x5 matches a model change or the first pass. With a null model, text stays null and
    // firstLabel is set unchecked; a model whose text is "Pay" gives true, since only null counts
    // as absent.
    if((dirtyFlags & 0x5L) != 0) {
      if(model != null) {
        labelGetLabel = model.label;
        labelGetText = model.text;
        valueChecked = model.checked;
      }
      activityLabelHasLabel = !(labelGetText == null);
    }
    
    if((dirtyFlags & 0x5L) != 0) {
      BooleanBindingAdapter.setChecked(this.button, valueChecked);
      TextBindingAdapters.setText(this.firstLabel, labelGetText);
      BooleanBindingAdapter.setChecked(this.firstLabel, activityLabelHasLabel);
      TextBindingAdapters.setText(this.secondLabel, labelGetLabel);
    }
    // Only the constructor sets 0x4, so the listener is attached on the first pass and never
    // again.
    if((dirtyFlags & 0x4L) != 0) {
      this.actionView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
    ModelListener listener = this.listener;
    ButtonElement.Item.BindingModel model = this.model;
    // A null listener makes the click do nothing; the model is passed on as it is, even when null.
    boolean listenerJavaLangObjectNull = (listener) != (null);
    
    if(listenerJavaLangObjectNull) {
      listener.onModelClick(model);
    }
  }
}
