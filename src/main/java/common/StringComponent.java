/*
 * Concrete string component that passes all three values straight to its abstract base.
 */
package common;

public final class StringComponent extends AbstractStringComponent {
   public StringComponent(NameSource firstName, NativeSource streetNative, String value) {
      super(firstName, streetNative, value);
   }
}
