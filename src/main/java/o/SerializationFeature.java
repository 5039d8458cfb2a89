/*
 * Wraps a ValueProvider and caches its first result under the instance lock, using double-checked
 * locking over a volatile cache.
 */
package o;

import app.ValueProvider;

// Computes the value on first use and caches it; the provider is dropped afterwards.
public final class SerializationFeature<T> implements ValueProvider<T> {
  /**
   * A sentinel distinct from every real value, so a provider result of null is cached like any
   * other.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile ValueProvider<T> provider;
  private volatile Object cachedValue = UNINITIALIZED;

  public SerializationFeature(ValueProvider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cachedValue;
        // Rechecked under the lock because another thread may have stored the value after the
        // unlocked read.
        if (result == UNINITIALIZED) {
          result = provider.get();

          // A reentrant call from inside provider.get() on this thread may already have stored a
          // value, and a differing result is rejected.
          Object currentValue = cachedValue;
          if (currentValue != UNINITIALIZED && !(currentValue instanceof DeferredValue)
              && currentValue != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentValue + " & " + result + ". This is likely "
                + "due to a circular dependency.");
          }

          cachedValue = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
