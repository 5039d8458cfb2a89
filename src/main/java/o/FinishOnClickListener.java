/*
 * A dialog click listener that, for whichever button is clicked, passes its stored handler to the
 * static ResultHandler.finish method.
 */
package o;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
  private ResultHandler mHandler;

  public FinishOnClickListener(ResultHandler resultHandler) {
    this.mHandler = resultHandler;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ResultHandler.finish(this.mHandler);
  }
}
