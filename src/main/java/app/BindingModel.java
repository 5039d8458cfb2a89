package app;

/**
 * The model a screen's binding takes as its viewModel variable (id 24); the bindings that take it
 * only hold it.
 */
public interface BindingModel {
}
