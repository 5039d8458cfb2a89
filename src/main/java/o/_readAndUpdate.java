package o;

public final class _readAndUpdate extends StdValueInstantiator {
   private _readAndUpdate() {
      super(_readAndBindStringKeyMap.instance);
   }

   public final _readAndUpdate addCreator(_isStdKeyDeser creatorBuilder) {
      this.addOnNewIntentListener();
      _deserializeUsingCreator creator = (_deserializeUsingCreator)creatorBuilder.addOnMultiWindowModeChangedListener();
      creator.getClass();
      _readAndBindStringKeyMap message = (_readAndBindStringKeyMap)super.MediaBrowserCompatCustomActionResultReceiver;
      StringArrayDeserializer creators = message.creators;
      if(!creators.read()) {
         message.creators = configureFromArraySettings.mutableCopy(creators);
      }

      message.creators.add(creator);
      return this;
   }

   public final _deserializeUsingCreator getCreator(int index) {
      return ((_readAndBindStringKeyMap)super.MediaBrowserCompatCustomActionResultReceiver).getCreator(0);
   }

   _readAndUpdate(constructMap marker) {
      super(_readAndBindStringKeyMap.instance);
   }
}
