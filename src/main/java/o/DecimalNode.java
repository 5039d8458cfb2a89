/*
 * An uncaught-exception handler that logs a thread's throwable, under a non-empty tag fixed at
 * construction, through the node's service logger, one report at a time.
 */
package o;

final class DecimalNode implements Thread.UncaughtExceptionHandler {
   private final String tag;
   final FloatNode node;

   public DecimalNode(FloatNode node, String tag) {
      this.node = node;
      Checks.checkNotEmpty(tag);
      this.tag = tag;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable e) {
      synchronized(this) {
         this.node.service.getLogger().error().log(this.tag, e);
      }
   }
}
