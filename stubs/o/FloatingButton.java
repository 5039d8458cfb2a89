// Stand-in for the Adobe Mobile SDK's floating Target preview button (not served), under the name the app
// carried it as: a button laid over the activity's content at a position, telling its listeners where it is.
package o;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class FloatingButton extends Button {
    private static WeakReference<FloatingButton> shown;
    private float positionX;
    private float positionY;
    private MoveListener moveListener;

    public FloatingButton(Activity activity, float x, float y) {
        super(activity);
        this.positionX = x;
        this.positionY = y;
        setText("Target Preview");
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    /** Lays the button over the activity's content, replacing one shown before. */
    public void attach(Activity activity, PositionListener positionListener, MoveListener moveListener) {
        removeFromScreen();
        this.moveListener = moveListener;
        ViewGroup root = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(this, params);
        if (positionX >= 0 && positionY >= 0) {
            setX(positionX);
            setY(positionY);
        }
        positionListener.onPositionChanged(positionX, positionY);
        shown = new WeakReference<>(this);
    }

    /** Dragging the button moves it, and tells its move listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            moveTo(event.getRawX() - getWidth() / 2f, event.getRawY() - getHeight() / 2f);
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x, float y) {
        positionX = x;
        positionY = y;
        setX(x);
        setY(y);
        if (moveListener != null) {
            moveListener.onButtonMoved(this);
        }
    }

    public static void removeFromScreen() {
        FloatingButton button = shown != null ? shown.get() : null;
        if (button != null && button.getParent() instanceof ViewGroup) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
        shown = null;
    }

    public interface PositionListener {
        void onPositionChanged(float x, float y);
    }

    public interface MoveListener {
        void onButtonMoved(FloatingButton button);
    }
}
