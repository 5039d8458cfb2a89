// Stand-in for the provider interface of the Firebase components runtime, under the name the app
// carried it as (o.Provider): hands out one value of its type on get().
package o;

public interface Provider<T> {
    T get();
}
