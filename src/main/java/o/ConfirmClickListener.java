/*
 * Turns a dialog button click into ConfirmHandler.confirm on the handler given at construction;
 * which dialog and which button was pressed are ignored.
 */
package o;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  
  private ConfirmHandler handler;
  
  public ConfirmClickListener(ConfirmHandler handler) {
    this.handler = handler;
  }
  
  @Override
  public final void onClick(DialogInterface callbackArg_0, int callbackArg_1) {
    ConfirmHandler localHandler = handler;
    
    ConfirmHandler.confirm(localHandler);
  }
}
