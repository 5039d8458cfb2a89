/*
 * Captures an activity with its saved state and extras, and getCount always reports 0. bind
 * ignores its PropertyHolder argument and passes the captured values to apply on the delegate
 * returned by LifecycleDelegateHost.getCurrentDelegate, which is looked up at bind time rather
 * than at construction.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

final class SettableAnyProperty implements SettableAnyPropertyAnySetterReferring {
  final Bundle extras;
  final Activity activity;
  final Bundle savedState;
  final LifecycleDelegateHost deserializer;

  SettableAnyProperty(LifecycleDelegateHost deserializer, Activity activity, Bundle savedState,
      Bundle extras) {
    this.deserializer = deserializer;
    this.activity = activity;
    this.savedState = savedState;
    this.extras = extras;
  }

  @Override
  public final int getCount() {
    return 0;
  }

  @Override
  public final void bind(PropertyHolder propertyHolder) {
    LifecycleDelegateHost.getCurrentDelegate(deserializer)
        .apply(activity, savedState, extras);
  }
}
