// Stand-in for the transport runtime's Dagger Factory<T> in the form the app carried it as
// o.ValueFactory (the Firebase transport runtime, embedded under other names): provide() gives the
// value that a provider of T hands out.
package o;

public interface ValueFactory<T> {
    Object provide();
}
