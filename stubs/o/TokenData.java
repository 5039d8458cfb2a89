// Stand-in for a Play services internal: a tap-and-pay token record that TokenDataCreator reads (a text, bytes, a number, the token status, a text and the details).
// It keeps what it is given; no caller reads it back yet.
package o;

import com.google.android.gms.tapandpay.firstparty.TokenStatus;

public final class TokenData {
    final String text;
    final byte[] bytes;
    final int number;
    final TokenStatus tokenStatus;
    final String s;
    final TokenDetails details;

    TokenData(String text, byte[] bytes, int number, TokenStatus tokenStatus, String s, TokenDetails details) {
        this.text = text;
        this.bytes = bytes;
        this.number = number;
        this.tokenStatus = tokenStatus;
        this.s = s;
        this.details = details;
    }
}
