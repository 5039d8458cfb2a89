package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A component as the dependency check sees it: the types it provides, what it depends on, and its
 * kind (0 for a plain component; another value marks a provider of a multi-provider type).
 */
public final class ComponentSpec<T> {
    public final Set<Class<? super T>> providedTypes;
    public final Set<DependencySpec> dependencies;
    public final int kind;

    public ComponentSpec(Set<Class<? super T>> providedTypes, Set<DependencySpec> dependencies, int kind) {
        this.providedTypes = Collections.unmodifiableSet(new HashSet<>(providedTypes));
        this.dependencies = Collections.unmodifiableSet(new HashSet<>(dependencies));
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Component<" + providedTypes + ">{kind=" + kind + ", deps=" + dependencies + "}";
    }
}
