package app

import android.os.Parcelable

/**
 * The content a simple picker item shows: any parcelable model, written into the item's parcel
 * under its class name (see SimplePickerItem.writeToParcel).
 */
interface PickerContent : Parcelable
