// Stand-in for the camera library (CameraX, not served; carried under these names): a source of
// state that tells its observers each new state (Observable); the observer also clears what it started.
package app;

public interface StateSource {
    interface Observer {
        void onNewData(Object data);

        void clear();
    }
}
