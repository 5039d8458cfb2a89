package common;

/**
 * Stand-in for the base of the measurement SDK's components (Play services, not served), under the name the
 * app carried it as: a component keeps the context it belongs to.
 */
public abstract class BaseComponent {
    protected final ComponentContext componentContext;

    protected BaseComponent(ComponentContext context) {
        this.componentContext = context;
    }
}
