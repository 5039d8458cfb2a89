/*
 * Rebuilds a TokenReference from a parcel by walking the object's tagged fields up to the end
 * offset its header gives, keeping the last id and provider seen for each.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link TokenReference}: the reference id as field 2, the provider as field 3. */
public final class TokenReferenceCreator implements Parcelable.Creator<TokenReference> {

    @Override
    public TokenReference createFromParcel(Parcel in) {
        int end = ParcelReader.validateObjectHeader(in);
        // Absent fields stay null and 0 in the result.
        String refId = null;
        int provider = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    refId = ParcelReader.createString(in, header);
                    break;
                case 3:
                    provider = ParcelReader.readInt(in, header);
                    break;
                // Any other field id is skipped using its header, so extra fields do not break the
                // read.
                default:
                    ParcelReader.skipField(in, header);
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new TokenReference(refId, provider);
    }

    @Override
    public TokenReference[] newArray(int size) {
        return new TokenReference[size];
    }
}
