// Stand-in for two Firebase measurement flags, under the name the app carried them as: each reads its
// flag from the flag source (AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package o;

public final class StoredFlags {
    private StoredFlags() {
    }

    public static Object readPrimary() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("StoredFlags.readPrimary");
    }

    public static Object readSecondary() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("StoredFlags.readSecondary");
    }
}
