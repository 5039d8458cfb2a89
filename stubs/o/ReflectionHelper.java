// Stand-in for jjwt's Classes helper, under the name the app carried it as: makes an instance of a
// class named at runtime through its no-argument constructor.
package o;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Object newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate class [" + className + "]", e);
        }
    }
}
