/*
 * Delivers a service connection result where code 0 means success and any other code means
 * failure, with subclasses supplying handleSuccess and handleFailure.
 */
package common;

import android.app.PendingIntent;
import android.os.Bundle;

import o.ConnectionStatus;
import o.ServiceClient;

abstract class StatusCallback extends CallbackProxy {
 public final int code;
 public final Bundle extras;
 final ServiceClient valueType;

 @Override
 protected final void clearListener() {
 }

 protected abstract boolean handleSuccess();

 protected abstract void handleFailure(ConnectionStatus status);

 @Override
 protected final void deliverCallback(Object obj) {
  // When handleSuccess returns false, the result becomes a failure with status 8, after the same
  // ServiceClient.access$2600(valueType, 1, null) call the failure path below makes.
  if (code == 0) {
   if (!handleSuccess()) {
    ServiceClient.access$2600(valueType, 1, null);
    handleFailure(new ConnectionStatus(8, null));
    return;
   }
   return;
  }
  PendingIntent pendingIntent;
  ServiceClient.access$2600(valueType, 1, null);
  // A null bundle yields a failure with no PendingIntent; otherwise the value stored under
  // "pendingIntent" is used, which may itself be null.
  if (extras == null) {
   pendingIntent = null;
  } else {
   pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
  }
  handleFailure(new ConnectionStatus(code, pendingIntent));
 }

 protected StatusCallback(ServiceClient cancel, int status, Bundle bundle) {
  super(cancel, true);
  valueType = cancel;
  code = status;
  extras = bundle;
 }
}
