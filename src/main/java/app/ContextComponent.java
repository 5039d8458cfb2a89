package app;

/**
 * A component built for a context by a ComponentFactory, from the settings in its Config.
 */
public interface ContextComponent {
    /**
     * Settings a ComponentFactory builds a component from.
     */
    final class Config {
    }
}
