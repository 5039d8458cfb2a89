// Stand-in for a Play services parcelable kept in an array by o.ParcelablePayload (carried under this
// name). No member of it is called; its own fields and creator stand nowhere in the app.
package o;

import android.os.Parcelable;

public interface PayloadItem extends Parcelable {
}
