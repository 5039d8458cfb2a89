/*
 * Combines message type factories and delegates each request to the first one that supports the
 * class.
 */
package o;

final class MessageFactoryChain implements MessageTypeFactory
{
    private final MessageTypeFactory[] factories;
    
    @Override
    public final MessageTypeInfo createInfo(final Class clazz) {
        final MessageTypeFactory[] factories = this.factories;
        // Only the first two array entries are consulted. Fewer than two factories throws
        // ArrayIndexOutOfBoundsException, and any extra factories are ignored.
        for (int i = 0; i < 2; i++) {
            final MessageTypeFactory factory = factories[i];
            if (factory.supports(clazz)) {
                return factory.createInfo(clazz);
            }
        }
        // Reached when neither factory supports the class.
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }
    
    @Override
    public final boolean supports(final Class clazz) {
        final MessageTypeFactory[] factories = this.factories;
        int i = 0;
        while (i < 2) {
            if (factories[i].supports(clazz)) {
                return true;
            }
            ++i;
        }
        return false;
    }
    
    MessageFactoryChain(final MessageTypeFactory... factories) {
        this.factories = factories;
    }
}
