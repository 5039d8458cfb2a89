// Stand-in for an outside SDK's generated factory (not served), under the name the app carried it
// as: each get() makes a new Service.
package o;

public final class ServiceFactory implements ServiceProvider {
    @Override
    public Object get() {
        return new Service();
    }
}
