/*
 * Offers a click listener to an object, which reports whether it set it.
 */
package o;

import android.view.View;

public interface ClickListenerHost {
	public boolean trySetClickListener( View.OnClickListener listener );
}
