/*
 * Rebuilds a TokenResult from a Parcel by reading tagged fields until the position readHeader
 * returned. Ids 1 to 4 map to the app token, a binder and two flags, and any other id is skipped.
 * Fields absent from the parcel keep their defaults, null for the token and binder and false for
 * the flags, and the switch accepts the fields in any order.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link TokenResult}. */
public final class TokenResultCreator implements Parcelable.Creator<TokenResult> {

  @Override
  public TokenResult createFromParcel(Parcel in) {
    int headerPosition = ParcelReader.readHeader(in);
    IBinder tapAndPayBinder = null;
    boolean tapAndPayUsable = false;
    boolean tapAndPayTosAccepted = false;

    String appToken = null;

    while (in.dataPosition() < headerPosition) {
      int fieldHeader = ParcelReader.readFieldHeader(in);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        case 1:
          appToken = ParcelReader.readString(in, fieldHeader);
          break;
        case 2:
          tapAndPayBinder = ParcelReader.readBinder(in, fieldHeader);
          break;
        case 3:
          tapAndPayUsable = ParcelReader.readBoolean(in, fieldHeader);
          break;
        case 4:
          tapAndPayTosAccepted = ParcelReader.readBoolean(in, fieldHeader);
          break;
        default:
          ParcelReader.skipField(in, fieldHeader);
      }
    }

    ParcelReader.finishHeader(in, headerPosition);
    return new TokenResult(appToken, tapAndPayBinder, tapAndPayUsable, tapAndPayTosAccepted);
  }

  @Override
  public TokenResult[] newArray(int size) {
    return new TokenResult[size];
  }
}
