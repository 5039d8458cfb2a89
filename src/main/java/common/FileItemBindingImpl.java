/*
 * Data-binding implementation for a file item view: it holds a FileItem, tracks pending work in a
 * dirty-flag bitmask, and routes clicks on the primary and secondary buttons to the FileItem's
 * Actions callback. The value-2 bit marks listener wiring and is set in the constructor; the
 * value-1 bit marks a changed file. executeBindings snapshots and clears the mask under the
 * instance lock, then wires the listeners only if the value-2 bit was set. Click callbacks tell
 * the buttons apart by the id, 1 or 2, given to each ClickCallback.
 */
package common;

import o.ClickCallback;
import o.DetectionMode;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public final class FileItemBindingImpl extends FileItemBinding implements ClickCallback.Listener {
 /**
  * Maps view ids to binding-array indexes 3 to 6 for mapBindings.
  */
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();
 private final View.OnClickListener callback1;
 private final View.OnClickListener callback2;
 /**
  * Starts with all bits set until the constructor narrows it to 2.
  */
 private long mDirtyFlags = -1;

 public FileItemBindingImpl(getCurrentName bindingComponent, View root) {
  // 7 is the size of the bindings array, and the private constructor reads indexes 0 to 6.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
 }

 private FileItemBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, (BindingTextView) bindings[1], (ImageView) bindings[4], (BindingTextView) bindings[5], (DetectionMode) bindings[2], (BindingLayout) bindings[0], (BindingTextView) bindings[6], (BindingTextView) bindings[3]);
  primaryButton.setTag(null);
  secondaryButton.setTag(null);
  rootLayout.setTag(null);
  root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
  callback1 = new ClickCallback(this, 1);
  callback2 = new ClickCallback(this, 2);
  // Only the listener-wiring bit is pending after construction, so the first executeBindings
  // attaches both click listeners.
  synchronized (this) {
   this.mDirtyFlags = 2;
  }
  requestRebind();
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   if (this.mDirtyFlags != 0) {
    return true;
   }
   return false;
  }
 }

 @Override
 public final boolean setVariable(int variableId, Object variable) {
  // 20 is the variable id for the file; any other id is rejected with false.
  if (20 != variableId) {
   return false;
  }
  setFile((FileItem) variable);
  return true;
 }

 @Override
 public final void setFile(FileItem file) {
  super.fileData = file;
  synchronized (this) {
   // OR-ing keeps any pending listener bit, so a file set before the first rebind still gets its
   // listeners wired.
   this.mDirtyFlags |= 1;
  }
  notifyPropertyChanged(20);
  super.requestRebind();
 }

 @Override
 public final void executeBindings() {
  long j;
  // Reading and zeroing under the lock means a flag set after the snapshot stays in the mask for
  // the next pass instead of being lost.
  synchronized (this) {
   j = this.mDirtyFlags;
   this.mDirtyFlags = 0;
  }
  // A file change alone (mask 1) updates nothing here.
  if ((j & 2) != 0) {
   primaryButton.setOnClickListener(this.callback1);
   secondaryButton.setOnClickListener(this.callback2);
  }
 }

 @Override
 public final void onCallbackClick(int position, View v) {
  // Position 1 is the primary button and 2 the secondary; both branches do nothing when no file is
  // set or no Actions callback is found.
  if (position != 1) {
   if (position == 2) {
    FileItem file = super.fileData;
    if (file != null) {
     FileItem.Actions callback = DocumentCaptureActivity.findCallback((CallbackSource) file, null, FileItem.Actions.class);
     if (callback != null) {
      callback.onSecondaryAction();
     }
    }
   }
  } else {
   FileItem file2 = super.fileData;
   if (file2 != null) {
    FileItem.Actions callback2 = DocumentCaptureActivity.findCallback((CallbackSource) file2, null, FileItem.Actions.class);
    if (callback2 != null) {
     callback2.onPrimaryAction();
    }
   }
  }
 }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 static {
  sViewsWithIds.put(R.id.title, 3);
  sViewsWithIds.put(R.id.image, 4);
  sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.infoTitle, 5);
  sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textInfo, 6);
 }
}
