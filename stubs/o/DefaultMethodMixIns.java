// Stand-in for a Firebase measurement flag set's values, under the name the app carried it as: it reads
// its flag from the flag source (AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package o;

public final class DefaultMethodMixIns implements MethodMixIns {
    @Override
    public boolean isEnabled() {
        return (Boolean) AsPropertyTypeSerializer.ensureViewModelStore.get("MethodMixIns.isEnabled");
    }
}
