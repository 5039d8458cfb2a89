/*
 * Sends a user property for an event to the remote service through its ServiceClient, or logs an
 * error and drops it when no service is available.
 */
package o;

final class UserPropertySetter implements Runnable {
    final ServiceClient service;

    final AppInfo event;

    final boolean clearValue;

    final UserProperty value;

    @Override
    public final void run() {
        ServiceClient client = this.service;
        RemoteService remote = ServiceClient.getService(client);
        if (remote == null) {
            client.host.getLog().error().log("Discarding data. Failed to set user property");
            return;
        }
        Checks.checkNotNull(this.event);
        // When clearValue is set, null is sent in place of the property.
        this.service.sendUserProperty(remote, this.clearValue ? null : this.value, this.event);
        this.service.onServiceUsed();
    }

    UserPropertySetter(ServiceClient client, AppInfo info, boolean z, UserProperty property) {
        this.service = client;
        this.event = info;
        this.clearValue = z;
        this.value = property;
    }
}
