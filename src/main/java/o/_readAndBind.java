/*
 * Provides nested name scopes that map names to findForMap values, each falling back along its
 * parent chain. Reads walk outward until the name is found. Writes update the nearest scope that
 * already defines the name, and fixed names ignore later writes. Statement lists are evaluated
 * through the shared resolver.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class _readAndBind {
   final Map fixedKeys = new HashMap();
   public final _readAndBind parent;
   final ManagedReferenceProperty resolver;
   final Map values = new HashMap();

   public _readAndBind(_readAndBind parent, ManagedReferenceProperty resolver) {
      this.parent = parent;
      this.resolver = resolver;
   }

   public final _readAndBind createChild() {
      return new _readAndBind(this, this.resolver);
   }

   public final boolean contains(String name) {
      if(this.values.containsKey(name)) {
         return true;
      } else {
         return this.parent != null?this.parent.contains(name):false;
      }
   }

   public final findForMap lookup(String name) {
      if(this.values.containsKey(name)) {
         return (findForMap)this.values.get(name);
      } else if(this.parent == null) {
         Object[] args = new Object[]{name};
         throw new IllegalArgumentException(String.format("%s is not defined", args));
      } else {
         return this.parent.lookup(name);
      }
   }

   /**
    * Evaluates statements in the iterator's index order and stops at the first FieldProperty
    * result. An empty list yields UNDEFINED; otherwise the last result evaluated is returned.
    */
   public final findForMap lookup(linkTypeProperty statements) {
      findForMap result = findForMap.UNDEFINED;
      Iterator indices = statements.indexIterator();

      while(indices.hasNext()) {
         int index = ((Integer)indices.next()).intValue();
         result = this.resolver.read(this, statements.get(index));
         if(result instanceof FieldProperty) {
            break;
         }
      }

      return result;
   }

   public final void put(String name, findForMap value) {
      // A name absent here but defined by an ancestor is written in that ancestor. For example,
      // with x bound only in the parent, child.put("x", v) changes the parent's x.
      if(!this.values.containsKey(name) && this.parent != null && this.parent.contains(name)) {
         this.parent.put(name, value);
      } else if(!this.fixedKeys.containsKey(name)) {
         // A null value unbinds the name; a fixed name stays unchanged.
         if(value == null) {
            this.values.remove(name);
         } else {
            this.values.put(name, value);
         }
      }

   }

   public final void putFixed(String name, findForMap value) {
      this.putLocal(name, value);
      // The name is marked only after it is written, because putLocal skips names that are already
      // fixed.
      this.fixedKeys.put(name, Boolean.valueOf(true));
   }

   public final void putLocal(String name, findForMap value) {
      if(!this.fixedKeys.containsKey(name)) {
         if(value == null) {
            this.values.remove(name);
         } else {
            this.values.put(name, value);
         }
      }

   }

   public final findForMap resolve(findForMap value) {
      return this.resolver.read(this, value);
   }
}
