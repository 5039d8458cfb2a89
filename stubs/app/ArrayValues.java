// Stand-in for a Firebase measurement flag, under the name the app carried it as: it reads its flag
// from the flag source (o.AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package app;

public final class ArrayValues {
    private ArrayValues() {
    }

    public static Object create() {
        return o.AsPropertyTypeSerializer.ensureViewModelStore.get("ArrayValues.create");
    }
}
