/*
 * Unbinds the manager's service when one is held, logging at INFO level under the PlayCore tag,
 * then clears the service, connection and bound state and calls the manager's read.
 */
package common;

import o.PlayLogger;
import android.util.Log;

public final class UnbindTask extends ConnectionTask {
      private ServiceConnectionManager manager;

      public UnbindTask(ServiceConnectionManager manager) {
         this.manager = manager;
      }

      @Override
      public final void read() {
         ServiceConnectionManager current = this.manager;
         if(current.service != null) {
            PlayLogger logger = current.logger;
            if(Log.isLoggable("PlayCore", 4)) {
               PlayLogger.log(logger.tag, "Unbind from service.", new Object[0]);
            }

            current = this.manager;
            current.context.unbindService(current.connection);
            this.manager.bound = false;
            this.manager.service = null;
            this.manager.connection = null;
         }

         // This runs even when no service was bound, so the manager always continues.
         this.manager.read();
      }
   }
