/*
 * Runnable that takes its sign-out handler's connection and disconnects that connection's client,
 * giving a message made of the client's class name and a signed-out note.
 */
package o;

final class BasicDeserializerFactoryContainerDefaultMappings implements Runnable {
    final SignOutHandler fallback;

    @Override
    public final void run() {
        BeanDeserializer deserializer = this.fallback.connection;
        BeanDeserializer.getClient(deserializer).disconnect(String.valueOf(BeanDeserializer.getClient(deserializer).getClass().getName()).concat(" disconnecting because it was signed out."));
    }

    BasicDeserializerFactoryContainerDefaultMappings(SignOutHandler fallback) {
        this.fallback = fallback;
    }
}
