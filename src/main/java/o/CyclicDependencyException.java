package o;

import java.util.List;

/**
 * Thrown when the components depend on each other in a cycle; it names the components in it.
 */
public final class CyclicDependencyException extends RuntimeException {
    private final List<ComponentSpec<?>> componentsInCycle;

    public CyclicDependencyException(List<ComponentSpec<?>> componentsInCycle) {
        super("Dependency cycle detected: " + componentsInCycle);
        this.componentsInCycle = componentsInCycle;
    }

    public List<ComponentSpec<?>> getComponentsInCycle() {
        return componentsInCycle;
    }
}
