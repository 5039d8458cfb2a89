/*
 * Parcelable value pairing a reference id string with an integer provider code. Equality, hashing
 * and toString all use exactly these two fields, and writeToParcel writes them as fields 2 and 3
 * inside a header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.BaseParcelable;
import common.ObjectHelper;
import common.ParcelWriter;

public final class TokenReference extends BaseParcelable {

  /**
   * Creator that Android uses to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<TokenReference> CREATOR = new TokenReferenceCreator();

  final String tokenReferenceId;

  final int tokenProvider;



  TokenReference(String refId, int provider) {
    super();
    this.tokenReferenceId = refId;
    this.tokenProvider = provider;
  }

  @Override
  public final boolean equals(Object o) {
    if(o instanceof TokenReference) {
      TokenReference tokenreference = (TokenReference)o;
      // ObjectHelper.equal compares the ids, so both being null counts as equal when the providers
      // match.
      if(ObjectHelper.equal(tokenReferenceId, tokenreference.tokenReferenceId) && tokenProvider == tokenreference.tokenProvider) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ObjectHelper.hash(
            new Object[] {
              tokenReferenceId, Integer.valueOf(tokenProvider)
            }
          );
  }

  @Override
  public final String toString() {
    return ObjectHelper.toStringHelper(this).add("tokenReferenceId", tokenReferenceId).add("tokenProvider", Integer.valueOf(tokenProvider)).toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {

    // The value from beginHeader is passed back to finishHeader after both fields are written.
    int header = ParcelWriter.beginHeader(out);
    ParcelWriter.writeString(out, 2, tokenReferenceId, false);
    ParcelWriter.writeInt(out, 3, tokenProvider);
    ParcelWriter.finishHeader(out, header);
  }
}
