package o;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Part of SmsRetriever API.
 *
 * <p>Binder stub that reads the {@link Status} sent with transaction code 1 and passes it to
 * {@link #onResult(Status)}, which subclasses implement.
 */
public abstract class SmsRetrieverResultCallbacksStub extends BinderStub
    implements SmsRetrieverResultCallbacks {
  public SmsRetrieverResultCallbacksStub() {
    super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
  }

  @Override
  protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      // Code 1 carries a presence int and then a Status; a leading 0 gives onResult a null status.
      case 1:
        {
          Status status = ParcelUtils.readParcelableFrom(data, Status.CREATOR);
          onResult(status);
          break;
        }
      default:
        // Unknown codes return false and leave reply untouched.
        return false;
    }
    return true;
  }
}
