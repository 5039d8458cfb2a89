// Stand-in for a Firebase measurement flag, under the name the app carried it as: it reads its flag from
// the flag source (AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package o;

public final class BaseTypeSource {
    private BaseTypeSource() {
    }

    public static Object get() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("BaseTypeSource.get");
    }
}
