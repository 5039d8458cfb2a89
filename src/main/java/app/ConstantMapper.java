/*
 * A Mapper that ignores its input and always returns the value given to the constructor.
 */
package app;

public final class ConstantMapper<T, R> implements Mapper<T, R> {
  private final R value;

  public ConstantMapper(R value) {
    this.value = value;
  }

  @Override
  public final R apply(T input) {
    return value;
  }
}
