/*
 * Generic contract for attaching a BindTarget with BindOptions and later detaching it.
 */
package o;

public interface Binder<T> {
    void bind(BindTarget<T> target, BindOptions options);

    void unbind(BindTarget<T> target);
}
