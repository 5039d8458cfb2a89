/*
 * Rebuilds GetAllAssignedTokensListResponse objects from a Parcel for Android's Parcelable
 * mechanism. newArray gives a typed array of the requested length whose slots are all null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class GetAllAssignedTokensListResponseCreator implements Parcelable.Creator<GetAllAssignedTokensListResponse> {
    @Override
    public final GetAllAssignedTokensListResponse[] newArray(int i) {
        return new GetAllAssignedTokensListResponse[i];
    }

    @Override
    public final GetAllAssignedTokensListResponse createFromParcel(Parcel parcel) {
        // Builds the response through its Parcel constructor, mirroring writeToParcel.
        return new GetAllAssignedTokensListResponse(parcel);
    }
}
