// Stand-in for a library's copyable set of named bindings, under the name the app carried it as
// (o.Binding): the two calls o.KeyedBindingFactory makes on it.
package o;

public interface Binding {
    Binding copy();

    void bind(String key, BindingValue value);
}
