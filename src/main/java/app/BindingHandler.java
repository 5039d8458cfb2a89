package app;

/**
 * The handler a content layout's binding takes (ContentBinding.setHandler); the binding only holds it.
 */
public interface BindingHandler {
}
