/*
 * A Runnable that hands the task captured at construction to the owner's handler through
 * handleTask.
 */
package o;

public final class ScheduleRunnable implements Runnable {
   public final ListenerRelay owner;
   public final QueuedTask task;

   public ScheduleRunnable(ListenerRelay owner, QueuedTask task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      this.owner.handler.handleTask(this.task);
   }
}
