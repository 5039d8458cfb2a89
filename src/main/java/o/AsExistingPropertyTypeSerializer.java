/*
 * Stateless singleton whose method returns
 * AnnotatedConstructorSerialization.addOnPictureInPictureModeChangedListener() unchanged.
 */
package o;

public final class AsExistingPropertyTypeSerializer implements _deserializeTypedUsingDefaultImpl {
   public static final AsExistingPropertyTypeSerializer INSTANCE = new AsExistingPropertyTypeSerializer();

   @Override
   public final Object MediaBrowserCompatCustomActionResultReceiver() {
      AsWrapperTypeDeserializer instance = AsPropertyTypeSerializer.ensureViewModelStore;
      // Unlike the sibling singletons that cast to int, this one returns the call's result without
      // a cast.
      return AnnotatedConstructorSerialization.addOnPictureInPictureModeChangedListener();
   }

   private AsExistingPropertyTypeSerializer() {
   }
}
