/*
 * Forwards lifecycle calls to a PropertyHolder delegate once one is set, and until then queues
 * create, create-view, activity-created, start and resume actions in call order. Each queued
 * action also calls the subclass's onLifecycleChanged with one shared PendingActionsListener, and
 * bundles passed in are accumulated in mSavedState. Calls such as onStart or onPause go straight
 * to the delegate when present; without one they trim queued actions by level instead. Static
 * accessors expose the delegate, queue and saved state within the package, and onCreateView
 * returns a frame that shows a Google Play error when no delegate exists.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.LinkedList;

public abstract class LifecycleDelegateHost<T extends PropertyHolder> {
  /**
   * Null until setDelegate is called; while null, actions are queued rather than bound.
   */
  private PropertyHolder mDelegate;
  /**
   * Created lazily on the first queued action, with the newest action at the end.
   */
  private LinkedList<SettableAnyPropertyAnySetterReferring> mQueue;
  /**
   * Accumulated copy of bundles from onCreate, onCreateView and the third argument of
   * onActivityCreated, copied out by onSaveState while no delegate exists.
   */
  private Bundle mSavedState;
  /**
   * The same listener instance is handed to onLifecycleChanged on every queued action.
   */
  private final DelegateListener mCallbacks = new PendingActionsListener(this);

  protected abstract void onLifecycleChanged(DelegateListener stateCallbacks);

  /**
   * Builds a vertical layout inside the frame holding the message for the current Google Play
   * services status, plus a button when a resolution intent exists.
   */
  public static void showGooglePlayError(FrameLayout frameLayout) {
    GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
    Context context = frameLayout.getContext();
    // The error code for this context selects both the message and the button text below.
    int errorCode = availability.RemoteActionCompatParcelizer(context);
    String errorMessage = ErrorStrings.getErrorMessage(context, errorCode);
    String buttonText = ErrorStrings.getButtonText(context, errorCode);
    LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
    // 1 is LinearLayout.VERTICAL, and -2 in the layout params is wrap-content for both dimensions.
    linearLayout.setOrientation(1);
    linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    frameLayout.addView(linearLayout);
    TextView textView = new TextView(frameLayout.getContext());
    textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    textView.setText(errorMessage);
    linearLayout.addView(textView);
    Intent resolutionIntent = availability.getErrorResolutionIntent(context, errorCode, null);
    // When the error has no resolution intent, no button is added and only the message shows.
    if (resolutionIntent != null) {
      Button button = new Button(context);
      button.setId(android.R.id.button1);
      button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      button.setText(buttonText);
      linearLayout.addView(button);
      button.setOnClickListener(new ResolutionClickListener(context, resolutionIntent));
    }
  }

  // Runs the action at once if there is a delegate, otherwise queues it and asks for one.
  private final void queueAction(Bundle bundle, SettableAnyPropertyAnySetterReferring queuedAction) {
    PropertyHolder lifecycleDelegate = this.mDelegate;
    if (lifecycleDelegate != null) {
      // With a delegate present, the action is bound at once and nothing is queued or stored, nor
      // is onLifecycleChanged called.
      queuedAction.bind(lifecycleDelegate);
      return;
    }
    if (this.mQueue == null) {
      this.mQueue = new LinkedList();
    }
    this.mQueue.add(queuedAction);
    if (bundle != null) {
      Bundle bundle2 = this.mSavedState;
      // The first bundle is cloned so that later changes to the caller's bundle don't reach the
      // stored copy; later bundles are merged in, and equal keys are overwritten.
      if (bundle2 == null) {
        this.mSavedState = (Bundle) bundle.clone();
      } else {
        bundle2.putAll(bundle);
      }
    }
    // Called after every queued action, not only the first.
    onLifecycleChanged(this.mCallbacks);
  }

  // Drops queued actions from the end while their level is at least the given one.
  private final void trimQueue(int i) {
    // Example: onPause with no delegate passes 4, so tail actions whose getCount is 4 or more are
    // removed until one below 4 is found or the queue is empty; the other callers pass 1 for
    // onStart, 2 for onResume and 5 for onStop.
    while (!this.mQueue.isEmpty() && this.mQueue.getLast().getCount() >= i) {
      this.mQueue.removeLast();
    }
  }

  /**
   * Without a delegate nothing happens and queued actions remain.
   */
  public void onDestroy() {
    PropertyHolder lifecycleDelegate = this.mDelegate;
    if (lifecycleDelegate != null) {
      lifecycleDelegate.onDestroy();
    }
  }

  public void onStartRequested() {
    queueAction(null, new StartAction(this));
  }

  public void onResumeRequested() {
    queueAction(null, new ResumeAction(this));
  }

  public void onPause() {
    PropertyHolder lifecycleDelegate = this.mDelegate;
    if (lifecycleDelegate != null) {
      lifecycleDelegate.onPause();
    } else {
      trimQueue(4);
    }
  }

  public void onResume() {
    PropertyHolder lifecycleDelegate = this.mDelegate;
    if (lifecycleDelegate != null) {
      lifecycleDelegate.onResume();
    } else {
      // Level 2 is a lower threshold than onPause's 4, so more tail actions can be removed here.
      trimQueue(2);
    }
  }

  protected void showFallbackView(FrameLayout frameLayout) {
    showGooglePlayError(frameLayout);
  }

  /**
   * The bundle is both captured by the action and merged into mSavedState.
   */
  public void onCreate(Bundle bundle) {
    queueAction(bundle, new CreateAction(this, bundle));
  }

  @ResultIgnorabilityUnspecified
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
    queueAction(bundle, new CreateViewAction(this, frameLayout, layoutInflater, viewGroup, bundle));
    // Checked after queuing, so a delegate set during onLifecycleChanged prevents the fallback
    // from being shown.
    if (this.mDelegate == null) {
      showFallbackView(frameLayout);
    }
    return frameLayout;
  }

  public void onActivityCreated(Activity activity, Bundle bundle, Bundle bundle2) {
    // Only the second bundle is merged into mSavedState; the first one goes to the action alone.
    queueAction(bundle2, new SettableAnyProperty(this, activity, bundle, bundle2));
  }

  public void onSaveState(Bundle bundle) {
    PropertyHolder lifecycleDelegate = this.mDelegate;
    if (lifecycleDelegate != null) {
      lifecycleDelegate.onSaveInstanceState(bundle);
      return;
    }
    // Without a delegate the stored bundles are copied out, so state passed in survives another
    // save; nothing is written if none was stored.
    Bundle bundle2 = this.mSavedState;
    if (bundle2 != null) {
      bundle.putAll(bundle2);
    }
  }

  public void onStart() {
    PropertyHolder lifecycleDelegate = this.mDelegate;
    if (lifecycleDelegate != null) {
      lifecycleDelegate.onStart();
    } else {
      trimQueue(1);
    }
  }

  public void onStop() {
    PropertyHolder lifecycleDelegate = this.mDelegate;
    if (lifecycleDelegate != null) {
      lifecycleDelegate.onStop();
    } else {
      trimQueue(5);
    }
  }

  public T getDelegate() {
    // Unchecked cast: the stored delegate is taken to be of type T.
    return (T) this.mDelegate;
  }

  /**
   * Drops all accumulated saved state; the bundle argument is not read.
   */
  static void clearSavedState(LifecycleDelegateHost host, Bundle bundle) {
    host.mSavedState = null;
  }

  /**
   * Replaces the delegate, which switches queueAction and the lifecycle calls from queuing to
   * direct forwarding.
   */
  static void setDelegate(LifecycleDelegateHost host, PropertyHolder lifecycleDelegate) {
    host.mDelegate = lifecycleDelegate;
  }

  static LinkedList getQueue(LifecycleDelegateHost host) {
    return host.mQueue;
  }

  static PropertyHolder getCurrentDelegate(LifecycleDelegateHost host) {
    return host.mDelegate;
  }
}
