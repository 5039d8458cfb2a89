/*
 * Runnable that calls TypeSerializer.update with its stored serializer and null.
 */
package app;

final class KeySerializer implements Runnable {
  final TypeSerializer typeSerializer;
  
  KeySerializer(TypeSerializer typeSerializer) {
    this.typeSerializer = typeSerializer;
  }
  
  @Override
  public final void run() {
    TypeSerializer.update(this.typeSerializer, null);
  }
}
