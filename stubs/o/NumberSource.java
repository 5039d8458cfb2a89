// Stand-in for a Firebase measurement numeric flag, under the name the app carried it as: it reads its
// flag from the flag source (AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package o;

public final class NumberSource {
    private NumberSource() {
    }

    public static long get() {
        return AsPropertyTypeSerializer.ensureViewModelStore.getLong("NumberSource.get");
    }
}
