// Stand-in for an outside SDK's dependency-injection provider (not served), under the name the app
// carried it as: get() answers the value it provides.
package o;

public interface ServiceProvider {
    Object get();
}
