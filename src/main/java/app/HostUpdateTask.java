/*
 * When run, calls update on the stored DescriptionHost and passes that same host as the argument,
 * so the update can be posted to an executor.
 */
package app;

public final class HostUpdateTask implements Runnable {
    public final DescriptionHost host;

    @Override
    public final void run() {
        DescriptionHost descriptionHost = this.host;
        descriptionHost.update(descriptionHost);
    }

    public HostUpdateTask(DescriptionHost descriptionHost) {
        this.host = descriptionHost;
    }
}
