/*
 * Declares an interface that adds nothing to TextWatcher.
 */
package o;

import android.text.TextWatcher;

public interface PromoTextWatcher extends TextWatcher
{
}
