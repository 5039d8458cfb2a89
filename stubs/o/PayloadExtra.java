// Stand-in for a Play services parcelable that o.ParcelablePayload carries as its field 4 (carried
// under this name). No member of it is called; its own fields and creator stand nowhere in the app.
package o;

import android.os.Parcelable;

public interface PayloadExtra extends Parcelable {
}
