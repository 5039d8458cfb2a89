/*
 * Abstract string component that keeps a name source and a native source alongside the value
 * handed to its base class.
 */
package common;

public abstract class AbstractStringComponent extends StringComponentBase {
   private final NameSource firstName;
   private final NativeSource streetNative;

   protected AbstractStringComponent(NameSource firstName, NativeSource streetNative, String value) {
      super(value);
      this.firstName = firstName;
      this.streetNative = streetNative;
   }
}
