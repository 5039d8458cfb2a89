/*
 * Stateless singleton whose method returns AnnotatedConstructorSerialization.read() as a boxed
 * int.
 */
package o;

public final class AsArrayTypeSerializer implements _deserializeTypedUsingDefaultImpl {
   public static final AsArrayTypeSerializer INSTANCE = new AsArrayTypeSerializer();

   @Override
   public final Object MediaBrowserCompatCustomActionResultReceiver() {
      AsWrapperTypeDeserializer instance = AsPropertyTypeSerializer.ensureViewModelStore;
      // The cast to int happens before the value is boxed and returned as an Object.
      return (int)AnnotatedConstructorSerialization.read();
   }

   private AsArrayTypeSerializer() {
   }
}
