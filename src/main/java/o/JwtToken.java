/*
 * Decodes a dot-separated token whose first two segments are URL-safe Base64 JSON, taking type,
 * challenge and an optional key from the payload and version and timestamp from the header. A
 * Parcel carries only the raw string, which is passed to the superclass constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class JwtToken extends Token {
    public static final Parcelable.Creator<JwtToken> CREATOR = new JwtTokenCreator();
    private String challenge;
    private TokenKey key;
    private String timestamp;
    private String type;

    // Token layout: base64url(header with "v" and "t") "." base64url(payload with "type", "challenge", "key")
    @Override
    protected final void parse(String token) {
        try {
            String[] parts = token.split("[.]");
            // Flag 8 is Base64.URL_SAFE, matching the base64url segment encoding.
            String payloadStr = new String(Base64.decode(parts[1], 8), Charset.forName(charsetName));
            JSONObject payload = new JSONObject(payloadStr);
            String headerStr = new String(Base64.decode(parts[0], 8), Charset.forName(charsetName));
            JSONObject headerJson = new JSONObject(headerStr);

            this.type = payload.getString("type");
            this.challenge = payload.getString("challenge");
            try {
                // A missing key only leaves key null; any other missing field ends parsing.
                this.key = TokenKey.fromString(payload.getString("key"));
            } catch (JSONException e) {
                this.key = null;
            }
            this.version = headerJson.getString("v");
            this.timestamp = headerJson.getString("t");
            // Reached only when every required field parsed, so a JSONException leaves rawToken
            // unset.
            this.rawToken = token;
        } catch (JSONException e) {
        }
    }

    /** The key the payload names, or null when it names none. */
    public TokenKey getKey() {
        return key;
    }

    public JwtToken(String token) {
        super(token);
    }

    protected JwtToken(Parcel in) {
        super(in.readString());
    }
}
