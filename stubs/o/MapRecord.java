// Stand-in for a Play services internal: a tap-and-pay record that MapRecordCreator reads (texts, a number, the token status, a link, bytes, its entries, a number and a flag).
// It keeps what it is given; no caller reads it back yet.
package o;

import android.net.Uri;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

public final class MapRecord {
    final String string;
    final String string2;
    final int int1;
    final TokenStatus tokenStatus;
    final String string3;
    final Uri uri;
    final byte[] byteArray;
    final MapEntry[] entries;
    final int int2;
    final boolean boolean1;

    MapRecord(String string, String string2, int int1, TokenStatus tokenStatus, String string3, Uri uri, byte[] byteArray, MapEntry[] entries, int int2, boolean boolean1) {
        this.string = string;
        this.string2 = string2;
        this.int1 = int1;
        this.tokenStatus = tokenStatus;
        this.string3 = string3;
        this.uri = uri;
        this.byteArray = byteArray;
        this.entries = entries;
        this.int2 = int2;
        this.boolean1 = boolean1;
    }
}
