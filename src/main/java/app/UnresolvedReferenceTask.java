/*
 * Runnable that defers a single call to resolve on the stored resolver, passing the index captured
 * at construction.
 */
package app;

final class UnresolvedReferenceTask implements Runnable {
    final ReferenceResolver deserializer;
    final int index;

    UnresolvedReferenceTask(ReferenceResolver beanDeserializer, int i) {
        this.deserializer = beanDeserializer;
        this.index = i;
    }

    @Override
    public final void run() {
        this.deserializer.resolve(this.index);
    }
}
