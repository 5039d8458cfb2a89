// Stand-in for the enabled-state consumer of androidx.activity's back callbacks, under the name the app
// carried it as (o.StateHolder): o.CallbackRegistry keeps one and calls none of its members.
package o;

public interface StateHolder<T> {

    // The camera library's state error (a code and an optional cause), which the app carried under this
    // name too; o.StateErrorValue is its value class.
    abstract class StateError {
        public abstract int getCode();

        public abstract Throwable getCause();
    }
}
