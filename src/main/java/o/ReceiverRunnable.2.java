/*
 * A Runnable that hands the result captured at construction to the owner's handler, so the call
 * can be queued and run later.
 */
package o;

public final class ReceiverRunnable implements Runnable {
   public final ListenerRelay owner;
   public final SessionEvents.Result receiver;

   public ReceiverRunnable(ListenerRelay owner, SessionEvents.Result receiver) {
      this.owner = owner;
      this.receiver = receiver;
   }

   @Override
   public final void run() {
      this.owner.handler.handleResult(this.receiver);
   }
}
