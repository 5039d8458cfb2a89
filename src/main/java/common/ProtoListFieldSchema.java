/*
 * List field schema for ProtoList fields, reading and writing each list at a raw field offset
 * through UnsafeAccess.
 */
package common;

final class ProtoListFieldSchema extends ListFieldSchema {
 private ProtoListFieldSchema() {
  super(null);
 }

 @Override
 final void makeImmutableListAt(Object obj, long offset) {
  ((ProtoList) UnsafeAccess.getObject(obj, offset)).makeImmutable();
 }

 @Override
 final void mergeListsAt(Object obj, Object obj2, long offset) {
  // Merges the second object's list into the first's. Example: sizes 3 and 2 leave the first
  // object with 5 elements; sizes 0 and 2 make the first object hold the second object's own list;
  // if the second is empty, the first list stays as it was.
  ProtoList valueList = (ProtoList) UnsafeAccess.getObject(obj, offset);
  ProtoList valueList2 = (ProtoList) UnsafeAccess.getObject(obj2, offset);
  int size = valueList.size();
  int size2 = valueList2.size();
  if (size > 0 && size2 > 0) {
   // an immutable target list is replaced by a mutable copy large enough for both
   if (!valueList.isModifiable()) {
    valueList = valueList.mutableCopyWithCapacity(size2 + size);
   }
   valueList.addAll(valueList2);
  }
  UnsafeAccess.putObject(obj, offset, size > 0 ? valueList : valueList2);
 }

 ProtoListFieldSchema(ConstructorMarker marker) {
  this();
 }
}
