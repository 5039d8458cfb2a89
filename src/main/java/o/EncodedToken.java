package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A token kept as its encoded string and parsed into its parts when made; it parcels as that
 * string alone. Subclasses parse the string and set token and version.
 */
public abstract class EncodedToken implements Parcelable {
    /** Charset of the decoded token parts. */
    protected static final String charsetName = "UTF-8";

    /** The encoded token, set once it parsed. */
    protected String token;

    /** Version the token's header names. */
    protected String version;

    protected EncodedToken(String token) {
        parse(token);
    }

    /** Parses the encoded token; a token that does not parse leaves the fields unset. */
    protected abstract void parse(String token);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
