// Stand-in for CameraX's ForwardingCameraInfo, under the name o.Recreator carried it as: camera info
// that hands every question on to the camera info it wraps. Called members only.
package o;

import androidx.lifecycle.LiveData;

public class GridLayoutManager {
    private final LiveDataLifecycleBoundObserver delegate;

    public GridLayoutManager(LiveDataLifecycleBoundObserver delegate) {
        this.delegate = delegate;
    }

    /** The wrapped camera info. */
    public LiveDataLifecycleBoundObserver getDelegate() {
        return delegate;
    }

    /** The torch state of the wrapped camera info. */
    public LiveData<Integer> getIntState() {
        return delegate.getIntState();
    }

    /** The zoom state of the wrapped camera info. */
    public LiveData<ValueState> getValueState() {
        return delegate.getValueState();
    }
}
