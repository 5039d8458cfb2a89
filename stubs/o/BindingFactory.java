// Stand-in for a library's factory of bindings, under the name the app carried it as
// (o.BindingFactory): makes a binding for a value (o.KeyedBindingFactory implements it).
package o;

public interface BindingFactory {
    Binding create(BindingValue value);
}
