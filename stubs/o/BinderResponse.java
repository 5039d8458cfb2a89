// Stand-in for a Play services internal: the answer to an account resolution that ParcelableCreator reads (a version, the account binder, the connection outcome and two flags).
// It keeps what it is given; no caller reads it back yet.
package o;

import android.os.IBinder;
import app.ConnectionOutcome;

public final class BinderResponse {
    final int versionCode;
    final IBinder binder;
    final ConnectionOutcome result;
    final boolean firstFlag;
    final boolean secondFlag;

    BinderResponse(int versionCode, IBinder binder, ConnectionOutcome result, boolean firstFlag, boolean secondFlag) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.result = result;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
