// Stand-in for Guava's ImmutableSet, under the name the app carried it as (o.hasSetter): a read-only
// set over the project's FrozenCollection (Guava's ImmutableCollection); o._emptyAnnotationMap is its
// one-element form.
package o;

import java.util.Set;

public abstract class hasSetter extends FrozenCollection implements Set {
    hasSetter() {
    }
}
