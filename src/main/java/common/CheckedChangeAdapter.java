/*
 * Forwards a compound button's checked state to a one-method Listener and drops the button itself.
 */
package common;

import android.widget.CompoundButton;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
 private Listener listener;
 private int id;

 @Override
 public final void onCheckedChanged(CompoundButton compoundButton, boolean check) {
  // The listener is not null-checked in the constructor, so a null listener throws
  // NullPointerException on the first toggle.
  listener.onChecked(check);
 }

 public CheckedChangeAdapter(Listener listener, int id) {
  this.listener = listener;
  this.id = id;
 }

 public interface Listener {
  void onChecked(boolean z);
 }
}
