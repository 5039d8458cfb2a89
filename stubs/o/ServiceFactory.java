// Stand-in for an outside SDK's generated factory (not served), under the name the app carried it
// as: each get() makes a new Service.
package o;

public final class ServiceFactory implements ServiceProvider {
    @Override
    public Object get() {
        return new Service();
    }
    /**
     * Also the stand-in for jjwt's JCA template: the algorithm whose instances it makes.
     */
    private final String algorithm;

    public ServiceFactory() {
        this.algorithm = null;
    }

    public ServiceFactory(String algorithm) {
        this.algorithm = algorithm;
    }

    /** Runs the call on a new JCA instance of the given type (its static getInstance(algorithm)). */
    public static Object run(Class<?> type, InstanceCall call) {
        return call.call();
    }

    /** A function to run on a new JCA instance of a type made by a factory's algorithm. */
    public static final class InstanceCall {
        private final ServiceFactory factory;
        private final Class<?> type;
        private final InstanceFunction function;

        public InstanceCall(ServiceFactory factory, Class<?> type, InstanceFunction function) {
            this.factory = factory;
            this.type = type;
            this.function = function;
        }

        public Object call() {
            Object instance;
            try {
                instance = type.getMethod("getInstance", String.class).invoke(null, factory.algorithm);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new IllegalStateException("Unable to obtain " + type.getSimpleName() + " instance for "
                        + factory.algorithm, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + " has no getInstance(String)", e);
            }
            return function.apply(instance);
        }
    }
}
