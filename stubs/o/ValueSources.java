// Stand-in for a Firebase measurement flag group, under the name the app carried it as: each flag is read
// from the flag source (AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package o;

public final class ValueSources {
    private ValueSources() {
    }

    public static Object currentValue() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("ValueSources.currentValue");
    }

    public static long currentAmount() {
        return AsPropertyTypeSerializer.ensureViewModelStore.getLong("ValueSources.currentAmount");
    }
}
