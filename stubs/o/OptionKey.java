// Stand-in for a camera library internal (CameraX's Config.Option implementation, not served), under
// the name the app carried it as: an option key made of its id, its value class and an optional
// token; keys are equal when their ids are.
package o;

public final class OptionKey<T> implements CameraOptions.Key<T> {
    private final String id;
    private final Class<?> valueClass;
    private final Object token;

    public OptionKey(String id, Class<?> valueClass, Object token) {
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

    public Object getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionKey && id.equals(((OptionKey<?>) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + id + "}";
    }
}
