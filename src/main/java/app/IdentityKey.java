/*
 * Key that pairs an object, compared by reference, with an index, so distinct objects stay
 * separate keys even when they are equal.
 */
package app;

final class IdentityKey {
   private final Object object;
   private final int index;

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof IdentityKey)) {
         return false;
      } else {
         IdentityKey key = (IdentityKey)other;
         return this.object == key.object && this.index == key.index;
      }
   }

   @Override
   public final int hashCode() {
      // Equal keys share the same object and index, so their hashes always agree.
      return 65535 * System.identityHashCode(this.object) + this.index;
   }

   IdentityKey(Object object, int index) {
      this.object = object;
      this.index = index;
   }
}
