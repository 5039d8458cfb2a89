/*
 * Reports the outcome of a font request to a FontRequestCallback by posting to the given Handler,
 * so the callback runs on that handler's thread and not on the caller's.
 */
package o;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

final class FontResultDispatcher {

    private final Handler handler;
    private final FontsContractCompat.FontRequestCallback callback;

    FontResultDispatcher(FontsContractCompat.FontRequestCallback callback, Handler handler) {
      this.callback = callback;
      this.handler = handler;
    }

    final void dispatchResult(getFormatName.TypefaceResult result) {
      // A write code of 0 means success and delivers the typeface; any other value is passed on
      // unchanged as the failure reason.
      if (result.write == 0) {
        final Typeface tf = result.typeface;
        // The typeface and callback are copied into final locals so the anonymous Runnable can
        // capture them.
        final FontsContractCompat.FontRequestCallback listener = callback;
        // Callback on success.
        handler.post(new Runnable() {
          @Override public final void run() {
            listener.onTypefaceRetrieved(tf);
          }
        });
      } else {
        final int reason = result.write;
        final FontsContractCompat.FontRequestCallback listener = callback;
        // Callback on error.
        handler.post(new Runnable() {
          @Override public final void run() {
            listener.onTypefaceRequestFailed(reason);
          }
        });
      }
    }
  }
