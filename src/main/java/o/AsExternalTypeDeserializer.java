/*
 * Stateless singleton whose method returns AnnotatedConstructorSerialization.access001() as a
 * boxed int.
 */
package o;

public final class AsExternalTypeDeserializer implements _deserializeTypedUsingDefaultImpl {
   public static final AsExternalTypeDeserializer INSTANCE = new AsExternalTypeDeserializer();

   @Override
   public final Object MediaBrowserCompatCustomActionResultReceiver() {
      AsWrapperTypeDeserializer instance = AsPropertyTypeSerializer.ensureViewModelStore;
      // The cast to int happens before the value is boxed and returned as an Object.
      return (int)AnnotatedConstructorSerialization.access001();
   }

   private AsExternalTypeDeserializer() {
   }
}
