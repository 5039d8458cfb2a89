// Stand-in for CameraX's config option (Config.Option.create(id, class, token); androidx.camera is not
// served), under the name the app carried it as: an id, the class of its value and a token; options are
// equal by id.
package o;

public final class ConfigOption<T> implements ConfigSource.Option<T> {
    private final String id;
    private final Class<?> valueClass;
    private final Object token;

    public ConfigOption(String id, Class<?> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Class<?> getValueClass() {
        return valueClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigOption && id.equals(((ConfigOption<?>) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
