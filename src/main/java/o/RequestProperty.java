package o;

import android.os.Parcelable;

/**
 * A request object that a TapAndPay service call carries, written into the call's parcel.
 */
public interface RequestProperty extends Parcelable {
}
