/*
 * Callable that captures a host and three strings. On call it first readies the host's service,
 * then returns the result of invoking that service's API with the three strings in their stored
 * order.
 */
package o;

import java.util.concurrent.Callable;

final class ServiceCall implements Callable {
    final String first;
    final ServiceHost host;
    final String second;
    final String third;

    ServiceCall(ServiceHost host, String first, String second, String third) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // The service is looked up again for the invoke rather than kept, so readiness is checked
        // before each call.
        ServiceHost.getService(this.host).ensureReady();
        return ServiceHost.getService(this.host).getApi().invoke(this.first, this.second, this.third);
    }
}
