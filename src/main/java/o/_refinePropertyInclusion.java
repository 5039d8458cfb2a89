package o;

public final class _refinePropertyInclusion implements createTreeDeserializer {
   public final createCollectionDeserializer deserializer;

   public _refinePropertyInclusion(createCollectionDeserializer deserializer) {
      this.deserializer = deserializer;
   }

   @Override
   public final void accept(Object client, Object result) {
      createCollectionDeserializer deserializer = this.deserializer;
      getGetter getter = (getGetter)client;
      ArraySerializerBase completion = (ArraySerializerBase)result;
      int code = findReferenceName.CODE;
      StringArraySerializer serializer = new StringArraySerializer(null, deserializer);
      ((collectDefaultAnnotations)getter.getService()).execute(serializer);
      completion.read(null);
   }
}
