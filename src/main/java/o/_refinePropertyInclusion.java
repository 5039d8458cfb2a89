/*
 * Implements a two-argument callback that wraps the held deserializer in a StringArraySerializer,
 * runs it on the client's target and then sets the result to null. The client must be a SetterHost
 * and the result an ArraySerializerBase; other types throw ClassCastException.
 */
package o;

public final class _refinePropertyInclusion implements BiCallback {
   public final createCollectionDeserializer deserializer;

   public _refinePropertyInclusion(createCollectionDeserializer deserializer) {
      this.deserializer = deserializer;
   }

   @Override
   public final void accept(Object client, Object result) {
      createCollectionDeserializer deserializer = this.deserializer;
      SetterHost getter = (SetterHost)client;
      ArraySerializerBase completion = (ArraySerializerBase)result;
      int code = RuntimeFlags.current;
      StringArraySerializer serializer = new StringArraySerializer(null, deserializer);
      ((collectDefaultAnnotations)getter.getTarget()).execute(serializer);
      completion.setResult(null);
   }
}
