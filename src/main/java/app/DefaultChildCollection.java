/*
 * A collecting builder that also keeps a parent, returned by getParent. The superclass constructor
 * receives the collection before the parent is checked, and a null parent then fails with
 * IllegalArgumentException.
 */
package app;

import java.util.Collection;

public class DefaultChildCollection<E, P> extends CollectingBuilder<E, ChildCollection<E, P>> implements ChildCollection<E, P> {
  private final P parent;

  public DefaultChildCollection(P parent, Collection<? extends E> createdCollection) {
    super(createdCollection);
    if (parent == null) {
      throw new IllegalArgumentException("Parent cannot be null.");
    }
    this.parent = parent;
  }

  @Override
  public final P getParent() {
    return parent;
  }

}
