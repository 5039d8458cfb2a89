/*
 * Action that, when executed, calls the callback given at construction; the registry argument is
 * not kept.
 */
package app;

public final class ReceiverInvoker extends Action {
   final CallbackRegistry.Callback receiver;

   public ReceiverInvoker(final CallbackRegistry registry, final CallbackRegistry.Callback callback) {
      this.receiver = callback;
   }

   @Override
   public final void execute() {
      this.receiver.call();
   }
}
