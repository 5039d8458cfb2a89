package o;

/**
 * One dependency of a component: the type it needs, how many (cardinality: 0 optional, 1 required,
 * 2 a set of all providers) and how it is injected (0 direct, 1 provider, 2 deferred).
 */
public final class DependencySpec {
    public final Class<?> type;
    public final int cardinality;
    public final int injection;

    public DependencySpec(Class<?> type, int cardinality, int injection) {
        this.type = type;
        this.cardinality = cardinality;
        this.injection = injection;
    }

    @Override
    public String toString() {
        return "Dependency{type=" + type + ", cardinality=" + cardinality + ", injection=" + injection + "}";
    }
}
