/*
 * Rebuilds a TokenStatus from a Parcel, reading a nested TokenReference as field 2, an int as
 * field 3 and a boolean as field 4 until the header's end position, skipping unknown ids. Missing
 * fields default to null, 0 and false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.TokenStatus;

/** Creator for {@link TokenStatus}. */
public final class TokenStatusCreator implements Parcelable.Creator<TokenStatus> {

  @Override
  public TokenStatus createFromParcel(Parcel in) {
    int headerPosition = ParcelReader.validateObjectHeader(in);
    TokenReference first = null;
    int index = 0;
    boolean second = false;
    while (in.dataPosition() < headerPosition) {
      int fieldHeader = ParcelReader.readFieldHeader(in);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        case 2:
          // Field 2 holds a nested parcelable that is decoded by TokenReference.CREATOR.
          first = ParcelReader.readParcelable(in, fieldHeader, TokenReference.CREATOR);
          break;
        case 3:
          index = ParcelReader.readInt(in, fieldHeader);
          break;
        case 4:
          second = ParcelReader.readBoolean(in, fieldHeader);
          break;
        default:
          ParcelReader.skipField(in, fieldHeader);
      }
    }

    ParcelReader.finishHeader(in, headerPosition);
    return new TokenStatus(first, index, second);
  }

  @Override
  public TokenStatus[] newArray(int size) {
    return new TokenStatus[size];
  }
}
