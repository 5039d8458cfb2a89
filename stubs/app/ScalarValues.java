// Stand-in for a Firebase measurement numeric flag, under the name the app carried it as: it reads its
// flag from the flag source (o.AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package app;

public final class ScalarValues {
    private ScalarValues() {
    }

    public static long current() {
        return o.AsPropertyTypeSerializer.ensureViewModelStore.getLong("ScalarValues.current");
    }
}
