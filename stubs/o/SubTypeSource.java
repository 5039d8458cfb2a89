// Stand-in for a Firebase measurement flag, under the name the app carried it as: it reads its flag from
// the flag source (AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package o;

public final class SubTypeSource {
    private SubTypeSource() {
    }

    public static Object get() {
        return AsPropertyTypeSerializer.ensureViewModelStore.get("SubTypeSource.get");
    }
}
