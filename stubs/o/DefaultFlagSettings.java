// Stand-in for a Firebase measurement flag set's values, under the name the app carried it as: it reads
// its flags from the flag source (AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package o;

public final class DefaultFlagSettings implements FlagSettings {
    private static boolean flag(String name) {
        return (Boolean) AsPropertyTypeSerializer.ensureViewModelStore.get("FlagSettings." + name);
    }

    @Override
    public boolean isEnabled() {
        return flag("isEnabled");
    }

    @Override
    public boolean load() {
        return flag("load");
    }

    @Override
    public boolean isActive() {
        return flag("isActive");
    }
}
