package o;

import android.graphics.Rect;

/**
 * An image frame handed out by an image reader.
 */
public interface onHiddenChanged {
    /** The information of the frame (its tags, time stamp, rotation and transform). */
    getSharedElementReturnTransition read();

    /** Sets the part of the frame that counts (null: all of it). */
    void rx_(Rect cropRect);
}
