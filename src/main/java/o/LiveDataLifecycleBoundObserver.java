/*
 * Interface extending getViewLifecycleOwner that reports lists of android.util.Size for an int
 * argument, a String, a StaggeredGridLayoutManager and two LiveData states; a
 * setOnApplyWindowInsetsListener can be registered with or without an Executor.
 */
package o;

import android.util.Size;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;

public interface LiveDataLifecycleBoundObserver extends getViewLifecycleOwner {
    List<Size> IconCompatParcelizer(int i);

    LiveDataLifecycleBoundObserver RemoteActionCompatParcelizer();

    List<Size> read(int i);

    StaggeredGridLayoutManager read();

    String write();

    void write(Executor executor, setOnApplyWindowInsetsListener setonapplywindowinsetslistener);

    void write(setOnApplyWindowInsetsListener setonapplywindowinsetslistener);

    /** The torch state of the camera. */
    LiveData<Integer> getIntState();

    /** The zoom state of the camera. */
    LiveData<ValueState> getValueState();
}
