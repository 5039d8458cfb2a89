/*
 * Stateless singleton whose method returns
 * AnnotatedConstructorSerialization.MediaSessionCompatResultReceiverWrapper() unchanged.
 */
package o;

public final class AsPropertyTypeDeserializer implements _deserializeTypedUsingDefaultImpl {
   public static final AsPropertyTypeDeserializer INSTANCE = new AsPropertyTypeDeserializer();

   @Override
   public final Object MediaBrowserCompatCustomActionResultReceiver() {
      AsWrapperTypeDeserializer instance = AsPropertyTypeSerializer.ensureViewModelStore;
      // Unlike the sibling singletons that cast to int, this one returns the call's result without
      // a cast.
      return AnnotatedConstructorSerialization.MediaSessionCompatResultReceiverWrapper();
   }

   private AsPropertyTypeDeserializer() {
   }
}
