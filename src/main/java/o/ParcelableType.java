/*
 * Declares an interface that extends Parcelable and adds no methods.
 */
package o;

import android.os.Parcelable;

public interface ParcelableType extends Parcelable {
}
