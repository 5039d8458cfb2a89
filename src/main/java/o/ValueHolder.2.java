package o;

/**
 * Holds a value of type {@code T}.
 *
 * @param <T> the type of the held value
 */
public class ValueHolder<T> {
  public final ValueSignal<T> getter = new ValueSignal<>();
  private T value;

  /**
   * Create a ValueHolder with no initial value.
   */
  public ValueHolder() {
    this.value = null;
  }

  /**
   * Create a ValueHolder with a value.
   *
   * @param val the value to initialize this ValueHolder.
   */
  public ValueHolder(T val) {
    this.value = val;
  }

  /**
   * The argument is ignored; any signal, null included, returns the held value.
   */
  public T get(ValueSignal<T> getter) {
    return this.value;
  }
}
