/*
 * Thin wrapper over sun.misc.Unsafe for raw field and array access by byte offset. Int, long and
 * object reads and writes, field offsets, and array base and scale go straight to Unsafe, while
 * the float, double, byte and boolean accessors are abstract and left to subclasses. Offsets
 * passed in must come from objectFieldOffset or the array base and scale, since Unsafe does no
 * bounds or type checks.
 */
package common;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccessor {
 final Unsafe unsafe;

 public final void putInt(Object object, long offset, int value) {
  unsafe.putInt(object, offset, value);
 }

 /**
  * An element's offset is base + index * scale; for example, base 16 and scale 4 put index 3 at
  * 28.
  */
 public final int arrayBaseOffset(Class c) {
  return unsafe.arrayBaseOffset(c);
 }

 public final int getInt(Object object, long offset) {
  return unsafe.getInt(object, offset);
 }

 public final Object getObject(Object object, long offset) {
  return unsafe.getObject(object, offset);
 }

 public final void putLong(Object object, long offset, long value) {
  unsafe.putLong(object, offset, value);
 }

 /**
  * The result is the offset the get and put methods expect for objects of the field's declaring
  * class.
  */
 public final long objectFieldOffset(java.lang.reflect.Field field) {
  return unsafe.objectFieldOffset(field);
 }

 public final void putObject(Object object, long offset, Object value) {
  unsafe.putObject(object, offset, value);
 }

 /**
  * Byte distance between neighbouring elements of arrays of class c, used with arrayBaseOffset to
  * locate an element.
  */
 public final int arrayIndexScale(Class c) {
  return unsafe.arrayIndexScale(c);
 }

 public final long getLong(Object object, long offset) {
  return unsafe.getLong(object, offset);
 }

 public abstract float getFloat(Object object, long offset);

 public abstract double getDouble(Object object, long offset);

 public abstract void putDouble(Object object, long offset, double value);

 public abstract void putFloat(Object object, long offset, float value);

 public abstract void putByte(Object object, long offset, byte value);

 public abstract boolean getBoolean(Object object, long offset);

 public abstract void putBoolean(Object object, long offset, boolean value);

 protected UnsafeMemoryAccessor(Unsafe unsafe) {
  this.unsafe = unsafe;
 }
}
