// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.FloatNode): a component that reaches the SDK's services, whose logger its crash handler writes to.
package o;

final class FloatNode {
    final Services service;

    FloatNode(Services service) {
        this.service = service;
    }

    /** The SDK services that the component reaches. */
    interface Services {
        MeasurementLogger getLogger();
    }
}
