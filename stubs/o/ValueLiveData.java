// Stand-in for a CameraX live data holding one value from its creation, under the name o.Recreator
// carried it as.
package o;

import androidx.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T> {
    public ValueLiveData(T value) {
        super(value);
    }
}
