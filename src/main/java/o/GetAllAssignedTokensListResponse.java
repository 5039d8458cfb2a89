/*
 * Holds a message and a list of AssignedToken items and moves them through a Parcel. writeToParcel
 * emits the message, then the token count as an Integer, then each token; the Parcel constructor
 * reads the same sequence back. clone builds a copy whose tokens are copied one by one.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import hr.telleza.android.model.ParcelableModel;

import java.util.ArrayList;
import java.util.Iterator;

public class GetAllAssignedTokensListResponse implements ParcelableModel {
    public String message;

    public ArrayList<AssignedToken> tokens;

    @Override
    public int describeContents() {
        return 0;
    }

    public GetAllAssignedTokensListResponse(Parcel parcel) {
        this.message = (String) app.ParcelHelper.readObject(parcel);
        // The count written by writeToParcel sizes the list and drives the loop: for a count of 2,
        // two tokens are read, and the loop returns once the count reaches 0.
        Number num = (Integer) app.ParcelHelper.readObject(parcel);
        this.tokens = new ArrayList<>(num.intValue());
        while (true) {
            int intValue = num.intValue();
            if (intValue <= 0) {
                return;
            }
            // Class.cast passes null entries through as null and throws ClassCastException if some
            // other type sits at this position.
            this.tokens.add(AssignedToken.class.cast(app.ParcelHelper.readObject(parcel)));
            intValue--;
            num = intValue;
        }
    }

    @Override
    public String toString() {
        return "GetAllAssignedTokensListResponse";
    }

    @Override
    public Object clone() {
        GetAllAssignedTokensListResponse getAllAssignedTokensListResponse = new GetAllAssignedTokensListResponse();
        getAllAssignedTokensListResponse.message = this.message;
        // A null token list stays null in the copy, and null entries stay null inside a copied
        // list.
        if (this.tokens != null) {
            ArrayList<AssignedToken> arrayList = new ArrayList<>(this.tokens.size());
            Iterator<AssignedToken> it = this.tokens.iterator();
            while (it.hasNext()) {
                AssignedToken next = it.next();
                arrayList.add(next != null ? (AssignedToken) next.copy() : null);
            }
            getAllAssignedTokensListResponse.tokens = arrayList;
        }
        return getAllAssignedTokensListResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        app.ParcelHelper.writeObject(parcel, this.message);
        // Calls size() on tokens, so tokens must be non-null before writing.
        app.ParcelHelper.writeObject(parcel, Integer.valueOf(this.tokens.size()));
        Iterator<AssignedToken> it = this.tokens.iterator();
        while (it.hasNext()) {
            app.ParcelHelper.writeObject(parcel, it.next());
        }
    }

    public GetAllAssignedTokensListResponse() {
    }

    public static final Parcelable.Creator<GetAllAssignedTokensListResponse> CREATOR = new GetAllAssignedTokensListResponseCreator();
}
