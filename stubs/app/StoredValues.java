// Stand-in for a Firebase measurement numeric flag, under the name the app carried it as: it reads its
// flag from the flag source (o.AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package app;

public final class StoredValues {
    private StoredValues() {
    }

    public static long readValue() {
        return o.AsPropertyTypeSerializer.ensureViewModelStore.getLong("StoredValues.readValue");
    }
}
