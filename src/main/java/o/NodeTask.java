/*
 * Runnable that passes its request to a static TaskHost helper, then has the host handle the
 * request's payload.
 */
package o;

final class NodeTask implements Runnable
{
    final TaskHost host;
    final TaskRequest request;
    
    @Override
    public final void run() {
        TaskHost.access$1900(this.host, this.request);
        this.host.handle(this.request.payload);
    }

    NodeTask(final TaskHost host, final TaskRequest request) {
        this.host = host;
        this.request = request;
    }
}
