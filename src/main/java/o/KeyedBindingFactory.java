/*
 * Produces bindings from one template: each create call copies the source binding and binds the
 * supplied value to the copy under the stored key.
 */
package o;

final class KeyedBindingFactory implements BindingFactory {
    private final Binding source;
    private final String key;

    public KeyedBindingFactory(Binding bind, String name) {
        this.source = bind;
        this.key = name;
    }

    @Override
    public Binding create(final BindingValue func) {
        Binding newTask = this.source.copy();
        newTask.bind(this.key, func);
        return newTask;
    }
}
