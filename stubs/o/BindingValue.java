// Stand-in for a library's bound value, under the name the app carried it as (o.BindingValue): only its
// type is named (by o.Binding and o.BindingFactory).
package o;

public interface BindingValue {
}
