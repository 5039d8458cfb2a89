// Stand-in for CameraX's PreviewView (under the name o.getFieldVisibility carried it as); only its stream
// states are used.
package o;

public final class setterVisibility {
    private setterVisibility() {
    }

    /** Stand-in for PreviewView.StreamState. */
    public enum MediaBrowserCompatItemReceiver {
        IDLE, STREAMING
    }
}
