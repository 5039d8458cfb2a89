// Stand-in for the Play services binder interface that o.ReferenceForwarder calls: it takes the
// callback its answer goes to. No Play services run here.
package o;

public interface ReferenceService {
    void request(ReferenceCallback callback);
}
