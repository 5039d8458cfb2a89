// Stand-in for the navigation library's saved state (under the name o.NavSavedState carried it as):
// a navigation state that can be written to a parcel.
package o

import android.os.Parcelable

interface NavState : Parcelable
