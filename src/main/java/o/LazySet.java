/*
 * A set built from a collection of providers. On the first get it calls each provider once,
 * gathers the results into a concurrent set and drops the providers; each later call returns a
 * read-only view of those stored results.
 */
package o;

import app.ValueProvider;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LazySet<T> implements ValueProvider {
  volatile Set<T> resolved = null;
  volatile Set<ValueProvider<T>> pending = Collections.newSetFromMap(new ConcurrentHashMap());

  static LazySet<?> of(Collection<ValueProvider<?>> providers) {
    // The cast needs the passed collection to be a Set at runtime; any other Collection throws
    // ClassCastException here.
    Set set = (Set) providers;
    return new LazySet<>(set);
  }

  @Override
  public final Object get() {
    return resolve();
  }

  private LazySet(Collection<ValueProvider<T>> collection) {
    this.pending.addAll(collection);
  }

  private Set<T> resolve() {
    // This is checked again inside the lock so only one thread runs the providers. Setting pending
    // to null afterwards means the providers are read only during this first pass.
    if (this.resolved == null) {
      synchronized (this) {
        if (this.resolved == null) {
          this.resolved = Collections.newSetFromMap(new ConcurrentHashMap());
          synchronized (this) {
            for (ValueProvider<T> provider : this.pending) {
              this.resolved.add(provider.get());
            }
            this.pending = null;
          }
        }
      }
    }
    return Collections.unmodifiableSet(this.resolved);
  }
}
