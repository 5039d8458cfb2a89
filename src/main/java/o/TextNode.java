/*
 * Runnable that calls the callback of the held CallbackHolder, read when run executes.
 */
package o;

final class TextNode implements Runnable {
    final CallbackHolder serializer;

    @Override
    public final void run() {
        this.serializer.callback.invoke();
    }

    TextNode(CallbackHolder dataInformation) {
        this.serializer = dataInformation;
    }
}
