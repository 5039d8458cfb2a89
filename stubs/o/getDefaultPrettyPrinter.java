// Stand-in for the transport runtime's Dagger Factory<T> (the Firebase transport runtime that the app
// carried under other names): a provider that builds a new T on each write().
package o;

public interface getDefaultPrettyPrinter<T> {
    Object write();
}
