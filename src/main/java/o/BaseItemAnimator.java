/*
 * Maps the item-animation callbacks inherited from the RecyclerView animator base onto abstract
 * add, move and remove primitives, plus a move-if-needed hook for paired holders. Each callback
 * reads the RemoteActionCompatParcelizer and IconCompatParcelizer offsets of the pre- and
 * post-layout info objects as left and top. It picks a primitive by comparing those offsets and by
 * testing bits of the holder's MediaDescriptionCompat flag word. The boolean the chosen primitive
 * returns is handed straight back to the caller.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAnimator extends RecyclerView.MediaBrowserCompatSearchResultReceiver {
    /**
     * Starts true; while it is false, the one-argument IconCompatParcelizer returns true for every
     * holder.
     */
    private boolean supportsChangeAnimations = true;

    public abstract boolean animateAddImpl(RecyclerView.addOnMultiWindowModeChangedListener holder);

    public abstract boolean animateMoveIfNeeded(RecyclerView.addOnMultiWindowModeChangedListener oldHolder, RecyclerView.addOnMultiWindowModeChangedListener newHolder, int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract boolean animateMoveImpl(RecyclerView.addOnMultiWindowModeChangedListener holder, int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract boolean animateRemoveImpl(RecyclerView.addOnMultiWindowModeChangedListener holder);

    /**
     * Paired-holder callback: the start is always the pre-layout position of the old holder, and
     * only the target depends on the new holder's flags.
     */
    @Override
    public final boolean IconCompatParcelizer(RecyclerView.addOnMultiWindowModeChangedListener oldHolder, RecyclerView.addOnMultiWindowModeChangedListener newHolder, MediaBrowserCompatCustomActionResultReceiver preInfo, MediaBrowserCompatCustomActionResultReceiver postInfo) {
        int fromLeft = preInfo.RemoteActionCompatParcelizer;
        int fromTop = preInfo.IconCompatParcelizer;
        int left;
        int top;
        // With bit 128 of the new holder's flags set, the target equals the start, so
        // animateMoveIfNeeded receives identical from and to values.
        if ((newHolder.MediaDescriptionCompat & 128) != 0) {
            left = preInfo.RemoteActionCompatParcelizer;
            top = preInfo.IconCompatParcelizer;
        } else {
            left = postInfo.RemoteActionCompatParcelizer;
            top = postInfo.IconCompatParcelizer;
        }
        return animateMoveIfNeeded(oldHolder, newHolder, fromLeft, fromTop, left, top);
    }

    /**
     * Both info objects are read without a null check, so both must be non-null. Equal offsets
     * mean there is nothing to animate: the listener in the inherited MediaDescriptionCompat
     * field, if set, is given the holder through read and false is returned. Otherwise, for
     * example pre (10,20) and post (10,50), this calls animateMoveImpl(holder, 10, 20, 10, 50).
     */
    @Override
    public final boolean RemoteActionCompatParcelizer(RecyclerView.addOnMultiWindowModeChangedListener holder, MediaBrowserCompatCustomActionResultReceiver preInfo, MediaBrowserCompatCustomActionResultReceiver postInfo) {
        if (preInfo.RemoteActionCompatParcelizer == postInfo.RemoteActionCompatParcelizer && preInfo.IconCompatParcelizer == postInfo.IconCompatParcelizer) {
            IconCompatParcelizer listener = this.MediaDescriptionCompat;
            if (listener != null) {
                listener.read(holder);
            }
            return false;
        }
        return animateMoveImpl(holder, preInfo.RemoteActionCompatParcelizer, preInfo.IconCompatParcelizer, postInfo.RemoteActionCompatParcelizer, postInfo.IconCompatParcelizer);
    }

    /**
     * A null preInfo, or one whose offsets equal postInfo's, is treated as an add; otherwise the
     * holder moves from pre to post, so postInfo must be non-null whenever preInfo is.
     */
    @Override
    public final boolean write(RecyclerView.addOnMultiWindowModeChangedListener holder, MediaBrowserCompatCustomActionResultReceiver preInfo, MediaBrowserCompatCustomActionResultReceiver postInfo) {
        if (preInfo == null || (preInfo.RemoteActionCompatParcelizer == postInfo.RemoteActionCompatParcelizer && preInfo.IconCompatParcelizer == postInfo.IconCompatParcelizer)) {
            return animateAddImpl(holder);
        }
        return animateMoveImpl(holder, preInfo.RemoteActionCompatParcelizer, preInfo.IconCompatParcelizer, postInfo.RemoteActionCompatParcelizer, postInfo.IconCompatParcelizer);
    }

    /**
     * Returns true when change animations are off or when bit 4 of the holder's flags is set, and
     * false otherwise.
     */
    @Override
    public final boolean IconCompatParcelizer(RecyclerView.addOnMultiWindowModeChangedListener holder) {
        return !this.supportsChangeAnimations || (holder.MediaDescriptionCompat & 4) != 0;
    }

    /**
     * postInfo may be null, in which case the view's current left and top become the target. With
     * bit 8 of the flags set, or with no movement, the holder is removed. Otherwise the view is
     * first laid out at the target, keeping its width and height, and then the move is delegated
     * with the pre-layout offsets as its start.
     */
    @Override
    public final boolean MediaBrowserCompatCustomActionResultReceiver(RecyclerView.addOnMultiWindowModeChangedListener holder, MediaBrowserCompatCustomActionResultReceiver preInfo, MediaBrowserCompatCustomActionResultReceiver postInfo) {
        int fromLeft = preInfo.RemoteActionCompatParcelizer;
        int fromTop = preInfo.IconCompatParcelizer;
        View view = holder.MediaBrowserCompatSearchResultReceiver;
        int left = postInfo == null ? view.getLeft() : postInfo.RemoteActionCompatParcelizer;
        int top = postInfo == null ? view.getTop() : postInfo.IconCompatParcelizer;
        if ((holder.MediaDescriptionCompat & 8) != 0 || (fromLeft == left && fromTop == top)) {
            return animateRemoveImpl(holder);
        }
        view.layout(left, top, left + view.getWidth(), top + view.getHeight());
        return animateMoveImpl(holder, fromLeft, fromTop, left, top);
    }
}
