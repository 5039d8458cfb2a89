package app;

/**
 * The presenter a list screen's binding takes (ListScreenBindingImpl, variable id 20); the binding
 * only checks its type.
 */
public interface ListScreenPresenter {
}
