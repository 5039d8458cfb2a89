/*
 * Turns a touch on an anchor view into input for the popup from getPopup. A drag out of the view's
 * bounds, or a delayed long press, shows the popup and sets forwarding. From then on onTouch sends
 * each anchor event to forwardToMenu, which moves it into list coordinates. When forwarding
 * starts, the anchor gets a synthetic cancel so its own press handling stops. Detaching resets the
 * mode and the pointer.
 */
package o;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class ExpandedActionTouchListener implements View.OnAttachStateChangeListener, View.OnTouchListener {
    /**
     * Id of the pointer that went down; set to -1 on detach, and a move whose pointer index is not
     * found is ignored.
     */
    private int activePointerId;
    final View view;
    private Runnable longPressRunnable;
    private final int longPressTimeout;
    private boolean forwarding;
    private Runnable disallowInterceptRunnable;
    private final int[] location = new int[2];
    private final float touchSlop;
    private final int tapTimeout;

    public ExpandedActionTouchListener(View view) {
        this.view = view;
        // longPress acts only when the view is not long-clickable, so the delayed long press shows
        // the popup only if this flag has been cleared since.
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // Midpoint of the tap and long-press timeouts, e.g. 100 ms and 500 ms give 300 ms, so the
        // popup opens sooner than a normal long press.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean showPopup;
        boolean z = this.forwarding;
        if (z) {
            // While forwarding, a false from forwardToMenu ends the mode because dismissPopup
            // returns true on every path; a true keeps it.
            if (!forwardToMenu(motionEvent) && dismissPopup()) {
                showPopup = false;
            } else {
                showPopup = true;
            }
        } else {
            showPopup = false;
            // Forwarding starts only when handleTouchEvent reports the pointer left the slop area;
            // showPopup returns true on every path, whether a popup exists or not.
            if (handleTouchEvent(motionEvent) && showPopup()) {
                showPopup = true;
            }
            if (showPopup) {
                // Cancel the touch sequence on the anchor view once forwarding starts
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                this.view.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.forwarding = showPopup;
        // Consumes the event if forwarding is on now or was on before, so the event that ends
        // forwarding is still swallowed.
        return showPopup || z;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        this.forwarding = false;
        this.activePointerId = -1;
        Runnable runnable = this.disallowInterceptRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
    }

    public abstract ShowableListMenu getPopup();

    protected boolean showPopup() {
        ShowableListMenu popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
            return true;
        }
        return true;
    }

    protected boolean dismissPopup() {
        ShowableListMenu popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return true;
    }

    private boolean handleTouchEvent(MotionEvent motionEvent) {
        View view = this.view;
        if (!view.isEnabled()) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN: the runnables are created once and reposted; parent
        // interception is blocked after the tap timeout, and longPress runs after the shorter
        // long-press delay unless cancelled.
        if (actionMasked == 0) {
            this.activePointerId = motionEvent.getPointerId(0);
            if (this.disallowInterceptRunnable == null) {
                this.disallowInterceptRunnable = new DisallowInterceptRunnable();
            }
            view.postDelayed(this.disallowInterceptRunnable, this.tapTimeout);
            if (this.longPressRunnable == null) {
                this.longPressRunnable = new LongPressRunnable();
            }
            view.postDelayed(this.longPressRunnable, this.longPressTimeout);
            return false;
        } else if (actionMasked != 1) {
            // Action 2 is ACTION_MOVE; leaving the view plus slop cancels both timers, blocks
            // parent interception at once and tells onTouch to start forwarding.
            if (actionMasked == 2) {
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex >= 0 && !isInsideView(view, motionEvent.getX(findPointerIndex), motionEvent.getY(findPointerIndex), this.touchSlop)) {
                    cancelPending();
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            } else if (actionMasked != 3) {
                return false;
            }
        }
        // Reached only for UP (1) and CANCEL (3), which end the gesture, so both pending timers
        // are dropped.
        cancelPending();
        return false;
    }

    private void cancelPending() {
        Runnable runnable = this.longPressRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
        Runnable runnable2 = this.disallowInterceptRunnable;
        if (runnable2 != null) {
            this.view.removeCallbacks(runnable2);
        }
    }

    void longPress() {
        cancelPending();
        View view = this.view;
        // Runs from LongPressRunnable; on success it blocks parent interception and sends the same
        // synthetic ACTION_CANCEL (action 3) as onTouch, then sets forwarding itself because no
        // onTouch call is running.
        if (view.isEnabled() && !view.isLongClickable() && showPopup()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            long uptimeMillis = SystemClock.uptimeMillis();
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            view.onTouchEvent(obtain);
            obtain.recycle();
            this.forwarding = true;
        }
    }

    // Translates the event into the popup list's coordinates and hands it over
    private boolean forwardToMenu(MotionEvent motionEvent) {
        PopupListView listView;
        View view = this.view;
        ShowableListMenu popup = getPopup();
        boolean z = false;
        // Forwards only while the popup shows a visible list; getListView's result is cast to
        // PopupListView, so a list of another type throws ClassCastException.
        if (popup != null && popup.isShowing() && (listView = (PopupListView) popup.getListView()) != null && listView.isShown()) {
            // A history-free copy is shifted by the anchor's screen position, then back by the
            // list's, giving list-local coordinates and leaving the original event untouched.
            MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
            offsetToScreen(view, obtainNoHistory);
            offsetToLocal(listView, obtainNoHistory);
            boolean handled = listView.onForwardedEvent(obtainNoHistory, this.activePointerId);
            obtainNoHistory.recycle();
            int actionMasked = motionEvent.getActionMasked();
            // Returns false for UP or CANCEL even when the list handled the event, so the end of
            // the gesture ends forwarding.
            if (handled && actionMasked != 1 && actionMasked != 3) {
                z = true;
            }
        }
        return z;
    }

    private static boolean isInsideView(View view, float f, float f2, float f3) {
        // Bounds are widened by the slop on every side, with the lower edge included and the upper
        // edge excluded: width 100 and slop 8 accept x from -8 up to just below 108.
        float f4 = -f3;
        return f >= f4 && f2 >= f4 && f < ((float) (view.getRight() - view.getLeft())) + f3 && f2 < ((float) (view.getBottom() - view.getTop())) + f3;
    }

    private boolean offsetToLocal(View view, MotionEvent motionEvent) {
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        motionEvent.offsetLocation(-iArr[0], -iArr[1]);
        return true;
    }

    private boolean offsetToScreen(View view, MotionEvent motionEvent) {
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        motionEvent.offsetLocation(iArr[0], iArr[1]);
        return true;
    }

    final class DisallowInterceptRunnable implements Runnable {
        private DisallowInterceptRunnable() {
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Checks the parent for null because this runs after a delay and the view may no
            // longer have a parent.
            ViewParent parent = ExpandedActionTouchListener.this.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    final class LongPressRunnable implements Runnable {
        private LongPressRunnable() {
        }

        @Override // java.lang.Runnable
        public final void run() {
            ExpandedActionTouchListener.this.longPress();
        }
    }
}
