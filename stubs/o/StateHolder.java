// Stand-in for the enabled-state consumer of androidx.activity's back callbacks, under the name the app
// carried it as (o.StateHolder): o.CallbackRegistry keeps one and calls none of its members.
package o;

public interface StateHolder<T> {
}
