/*
 * A dialog click listener that passes its stored Kotlin function to FunctionRunner.invoke on any
 * click, whatever the dialog or button.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements DialogInterface.OnClickListener {
   private Function0 function;

   public FunctionClickListener(Function0 function) {
      this.function = function;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      app.FunctionRunner.invoke(this.function);
   }
}
