// Stand-in for the embedded HTTP client's settings callback task (OkHttp's onSettings task of the
// reader): it hands the connection's new peer settings to the connection's listener.
package app;

import kotlin.jvm.internal.Ref;

public final class ResidenceSettingsCallback extends Task {
    private final Connection.Reader reader;
    private final Ref.ObjectRef<Settings> newSettings;

    public ResidenceSettingsCallback(String name, String label, Connection.Reader reader, Ref.ObjectRef<Settings> newSettings,
            boolean reset, Settings received, Ref.LongRef delta, Ref.ObjectRef<Stream[]> streamsToNotify) {
        super(name, true);
        this.reader = reader;
        this.newSettings = newSettings;
    }

    @Override
    public long runOnce() {
        Connection connection = reader.connection;
        Connection.Listener listener = connection.listener;
        if (listener != null) {
            listener.onSettings(connection, newSettings.element);
        }
        return -1L;
    }
}
