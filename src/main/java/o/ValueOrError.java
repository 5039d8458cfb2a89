/*
 * Holds either a value or an error, with the other left null. Two instances are equal when this
 * value is non-null and equals the other's value, or else when both errors are non-null with
 * matching toString output.
 */
package o;

import java.util.Arrays;

public final class ValueOrError<V> {
  public final V value;
  final Throwable error;

  public ValueOrError(V v) {
    this.value = v;
    this.error = null;
  }

  public ValueOrError(Throwable th) {
    this.error = th;
    this.value = null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ValueOrError)) {
      return false;
    }
    ValueOrError valueOrError = (ValueOrError) obj;
    if (this.value == null || !this.value.equals(valueOrError.value)) {
      // errors are compared by their string form
      return this.error != null && valueOrError.error != null && this.error.toString()
          .equals(valueOrError.error.toString());
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash mixes both fields, one of which is null.
    return Arrays.hashCode(new Object[] { this.value, this.error });
  }
}
