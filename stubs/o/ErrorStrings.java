// Stand-in for Play services' connection error texts: the message and button text shown when
// Play services cannot be used (o.LifecycleDelegateHost shows them); the message names the error code.
package o;

import android.content.Context;

final class ErrorStrings {
    private ErrorStrings() {
    }

    static String getErrorMessage(Context context, int errorCode) {
        return context.getString(hr.telleza.android.jimba.mUCI.sme.rs.R.string.gms_error_message, errorCode);
    }

    static String getButtonText(Context context, int errorCode) {
        return context.getString(hr.telleza.android.jimba.mUCI.sme.rs.R.string.gms_error_button);
    }
}
