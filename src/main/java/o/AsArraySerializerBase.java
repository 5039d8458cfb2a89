/*
 * Runs one continuation step: it passes the task to the listener's continuation, then sends the
 * returned task's outcome back to the listener.
 */
package o;

final class AsArraySerializerBase implements Runnable {
   final _isValuePresent listener;
   final UnknownSerializer task;

   @Override
   public final void run() {
      UnknownSerializer result;
      try {
         result = (UnknownSerializer)_isValuePresent.write(this.listener).then(this.task);
      } catch (UnwrappingBeanPropertyWriter wrapped) {
         // When the wrapping exception's cause is an Exception, the listener's result fails with
         // that cause; otherwise the wrapper itself is reported.
         if (wrapped.getCause() instanceof Exception) {
            _isValuePresent.read(this.listener).setException((Exception)wrapped.getCause());
            return;
         }

         _isValuePresent.read(this.listener).setException(wrapped);
         return;
      } catch (Exception e) {
         _isValuePresent.read(this.listener).setException(e);
         return;
      }

      // A null continuation result fails the listener with a NullPointerException. Otherwise the
      // listener gets success, failure and cancellation from the new task, each through
      // getFillColor.write().
      if (result == null) {
         this.listener.onFailure(new NullPointerException("Continuation returned null"));
      } else {
         result.addSuccessListener(getFillColor.write(), this.listener);
         result.addFailureListener(getFillColor.write(), (FailureListener)this.listener);
         result.addCanceledListener(getFillColor.write(), (CancellationListener)this.listener);
      }
   }

   AsArraySerializerBase(_isValuePresent listener, UnknownSerializer task) {
      this.listener = listener;
      this.task = task;
   }
}
