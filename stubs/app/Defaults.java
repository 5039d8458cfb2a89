// Stand-in for two Firebase measurement flags, under the names the app carried them as: each reads its
// flag from the flag source (o.AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package app;

public final class Defaults {
    private Defaults() {
    }

    public static Object typeIdResolver() {
        return o.AsPropertyTypeSerializer.ensureViewModelStore.get("Defaults.typeIdResolver");
    }

    public static Object typeInclusion() {
        return o.AsPropertyTypeSerializer.ensureViewModelStore.get("Defaults.typeInclusion");
    }
}
