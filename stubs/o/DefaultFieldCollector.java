// Stand-in for a Firebase measurement flag set's values, under the name the app carried it as: it reads
// its flags from the flag source (AsPropertyTypeSerializer.ensureViewModelStore); a flag never set fails plainly.
package o;

public final class DefaultFieldCollector implements AnnotatedFieldCollector {
    private static boolean flag(String name) {
        return (Boolean) AsPropertyTypeSerializer.ensureViewModelStore.get("AnnotatedFieldCollector." + name);
    }

    @Override
    public boolean firstFlag() {
        return flag("firstFlag");
    }

    @Override
    public boolean secondFlag() {
        return flag("secondFlag");
    }

    @Override
    public boolean thirdFlag() {
        return flag("thirdFlag");
    }

    @Override
    public boolean initializeFlag() {
        return flag("initializeFlag");
    }
}
