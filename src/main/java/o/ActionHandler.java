/*
 * Takes a value as a dispatcher item and, unless the item's source has finished, submits it to the
 * dispatcher's executor as a task.
 */
package o;

import app.ValueConsumer;

public final class ActionHandler implements ValueConsumer {
   public final TargetDispatcher target;

   public ActionHandler(TargetDispatcher target) {
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // A value that is not an item throws ClassCastException here.
      TargetDispatcher.Item item = (TargetDispatcher.Item)value;
      if (!item.getSource().status.isFinished()) {
         this.target.executor.execute(new DispatchTask(this.target, item));
      }

   }
}
