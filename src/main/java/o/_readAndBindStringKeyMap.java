/*
 * Defines an immutable message that holds a repeated list of _deserializeUsingCreator entries,
 * with one shared default instance registered when the class loads. Builders from newBuilder
 * append to that list through _readAndUpdate.
 */
package o;

import java.util.List;

import common.ProtoList;

public final class _readAndBindStringKeyMap extends ProtoMessage {
   static final _readAndBindStringKeyMap instance = new _readAndBindStringKeyMap();
   /**
    * Starts as an empty protobuf list; the builder swaps in a mutable copy before adding.
    */
   ProtoList creators = emptyProtobufList();

   static {
      ProtoMessage.registerDefaultInstance(_readAndBindStringKeyMap.class, instance);
   }

   private _readAndBindStringKeyMap() {
   }

   public static _readAndUpdate newBuilder() {
      return (_readAndUpdate)instance.createBuilder();
   }

   public final _deserializeUsingCreator getCreator(int index) {
      return (_deserializeUsingCreator)this.creators.get(0);
   }

   public final List getCreators() {
      return this.creators;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      Object result;
      // Dispatches on method minus one. Method 1 returns byte 1, 3 builds message info for the
      // creators field, 4 makes a new message, 5 a new builder and 6 returns the default instance;
      // any other value returns null.
      switch(method - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 1:
      default:
         result = null;
         break;
      case 2:
         String info = "";
         Class type = _deserializeUsingCreator.class;
         Object[] objects = new Object[]{info, type};
         result = newMessageInfo(instance, "", objects);
         break;
      case 3:
         result = new _readAndBindStringKeyMap();
         break;
      case 4:
         result = new _readAndUpdate(null);
         break;
      case 5:
         result = instance;
      }

      return result;
   }
}
