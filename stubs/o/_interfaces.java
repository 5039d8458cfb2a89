// Stand-in for a Firebase analytics connector handle that forwards every event, under the name the
// app carried it as (o._interfaces): it holds the listener its event callback
// (o.ByteBufferBackedInputStream) hands the events to.
package o;

public final class _interfaces {
    public final AnalyticsConnectorListener IconCompatParcelizer;

    public _interfaces(AnalyticsConnectorListener listener) {
        this.IconCompatParcelizer = listener;
    }
}
