// Stand-in for androidx.activity's Cancellable, under the name the app carried it as
// (o.RegistryListener): one registration that o.CallbackRegistry calls in turn (write()).
package o;

public interface RegistryListener {
    void write();
}
