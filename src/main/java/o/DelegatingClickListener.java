/*
 * Forwards each click to ClickHandler.handleClick with the handler and argument fixed at
 * construction; the clicked View itself is ignored.
 */
package o;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
   private ClickArgument argument;
   private ClickHandler target;

   public DelegatingClickListener(ClickHandler target, ClickArgument argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      ClickHandler.handleClick(this.target, this.argument);
   }
}
