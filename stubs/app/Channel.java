// Stand-in for Firebase data transport's TransportContext as the app carried it: the backend an event
// goes to, and the extras that go with it.
package app;

public final class Channel {
    private final String backendName;
    private final byte[] extras;

    public Channel(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }
}
