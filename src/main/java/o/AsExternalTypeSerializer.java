/*
 * Stateless singleton whose method returns
 * AnnotatedConstructorSerialization.MediaDescriptionCompat() unchanged.
 */
package o;

public final class AsExternalTypeSerializer implements _deserializeTypedUsingDefaultImpl {
   public static final AsExternalTypeSerializer INSTANCE = new AsExternalTypeSerializer();

   @Override
   public final Object MediaBrowserCompatCustomActionResultReceiver() {
      AsWrapperTypeDeserializer instance = AsPropertyTypeSerializer.ensureViewModelStore;
      // Unlike the sibling singletons that cast to int, this one returns the call's result without
      // a cast.
      return AnnotatedConstructorSerialization.MediaDescriptionCompat();
   }

   private AsExternalTypeSerializer() {
   }
}
