/*
 * Exposes device lists as observable LiveData and accepts a new list through setDevices.
 */
package app;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface DeviceRepository {
    LiveData<List<Device>> getDevices();

    void setDevices(List<Device> list);
}
