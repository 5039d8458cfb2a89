/*
 * Shares one NoneSerializer instance and one factory whose create always returns that same
 * instance. The unchecked casts let both serve any type R, because the class holds no instance
 * state tied to R.
 */
package o;

public final class NoneSerializer<R> implements Component<R> {
    static final NoneSerializer<?> INSTANCE = new NoneSerializer<>();
    private static final ComponentFactory<?> WRAPPER = new Wrapper<>();

    public static <R> ComponentFactory<R> wrapper() {
        return (ComponentFactory<R>) WRAPPER;
    }

    public static final class Wrapper<R> implements ComponentFactory<R> {
        @Override // o.ComponentFactory
        public final Component<R> create() {
            return (Component<R>) NoneSerializer.INSTANCE;
        }
    }
}
