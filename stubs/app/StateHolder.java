// Stand-in for the camera library (CameraX, not served; carried under these names): a state that
// observers follow (MutableLiveData); it hands on to androidx's MutableLiveData, and an update is posted
// to the main thread.
package app;

import androidx.lifecycle.MutableLiveData;

public class StateHolder<T> extends MutableLiveData<T> {
    public StateHolder(T value) {
        super(value);
    }

    public void update(T value) {
        postValue(value);
    }
}
