/*
 * Stateless singleton whose method returns
 * AnnotatedConstructorSerialization.getSavedStateRegistry() as a boxed int.
 */
package o;

public final class AsArrayTypeDeserializer implements _deserializeTypedUsingDefaultImpl {
   public static final AsArrayTypeDeserializer INSTANCE = new AsArrayTypeDeserializer();

   @Override
   public final Object MediaBrowserCompatCustomActionResultReceiver() {
      AsWrapperTypeDeserializer instance = AsPropertyTypeSerializer.ensureViewModelStore;
      // The cast to int happens before the value is boxed and returned as an Object.
      return (int)AnnotatedConstructorSerialization.getSavedStateRegistry();
   }

   private AsArrayTypeDeserializer() {
   }
}
