/*
 * Builds _readAndBindStringKeyMap messages by appending creator entries to the message's list.
 */
package o;

import app.ProtoMessageBuilder;
import common.ProtoList;

public final class _readAndUpdate extends ProtoMessageBuilder {
   private _readAndUpdate() {
      super(_readAndBindStringKeyMap.instance);
   }

   public final _readAndUpdate addCreator(_isStdKeyDeser creatorBuilder) {
      // Copying first keeps the shared default instance, or an already built message, from being
      // changed.
      this.copyOnWrite();
      _deserializeUsingCreator creator = (_deserializeUsingCreator)creatorBuilder.addOnMultiWindowModeChangedListener();
      // Throws NullPointerException if the built creator is null, before the list is touched.
      creator.getClass();
      _readAndBindStringKeyMap message = (_readAndBindStringKeyMap)super.message;
      ProtoList creators = message.creators;
      // An unmodifiable list, such as the initial empty one, is replaced by a mutable copy.
      if(!creators.isModifiable()) {
         message.creators = ProtoMessage.mutableCopy(creators);
      }

      message.creators.add(creator);
      return this;
   }

   public final _deserializeUsingCreator getCreator(int index) {
      return ((_readAndBindStringKeyMap)super.message).getCreator(0);
   }

   _readAndUpdate(constructMap marker) {
      super(_readAndBindStringKeyMap.instance);
   }
}
