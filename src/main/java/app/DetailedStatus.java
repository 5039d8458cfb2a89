/*
 * Passes the sanitized message to BaseStatus and keeps the raw message and an extra object in this
 * class.
 */
package app;

public class DetailedStatus extends BaseStatus {
   private final String description;
   private final Object extra;

   protected DetailedStatus(StatusCode code, StatusCategory statusCategory, String statusMessage, Object extra, String sanitizedStatusMessage) {
      super(code, statusCategory, sanitizedStatusMessage);
      // The unsanitized message is kept here, apart from the sanitized one given to the
      // superclass.
      this.description = statusMessage;
      this.extra = extra;
   }
}
