/*
 * Binder interface that receives one Status result from the SMS retriever.
 */
package o;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/** Part of SmsRetriever API. */
public interface SmsRetrieverResultCallbacks extends IInterface {
  void onResult(Status status);
}
