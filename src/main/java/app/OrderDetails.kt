package app

import android.os.Parcel
import android.os.Parcelable

/**
 * The rows of a scanned order as OrderValidator builds them and the order review lists them.
 */
object OrderDetails {

    sealed class DetailItem : Parcelable {

        /** A title and its value; an expandable row folds its children (the order's full rows) under it. */
        data class Field(
            val title: String,
            val value: String?,
            val expandable: Boolean,
            val children: List<DetailItem>?,
        ) : DetailItem() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(FIELD)
                parcel.writeString(title)
                parcel.writeString(value)
                parcel.writeInt(if (expandable) 1 else 0)
                parcel.writeInt(children?.size ?: -1)
                children?.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        /** A note: its title and the text under it. */
        data class Info(val title: String, val details: String) : DetailItem() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(INFO)
                parcel.writeString(title)
                parcel.writeString(details)
            }
        }

        /** A heading between groups of rows (an order's date, the unpaid orders). */
        data class Header(val text: String) : DetailItem() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(HEADER)
                parcel.writeString(text)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            private const val FIELD = 0
            private const val INFO = 1
            private const val HEADER = 2

            private fun read(parcel: Parcel): DetailItem = when (parcel.readInt()) {
                FIELD -> Field(
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt().let { size -> if (size < 0) null else List(size) { read(parcel) } },
                )
                INFO -> Info(parcel.readString() ?: "", parcel.readString() ?: "")
                else -> Header(parcel.readString() ?: "")
            }

            @JvmField
            val CREATOR: Parcelable.Creator<DetailItem> = object : Parcelable.Creator<DetailItem> {
                override fun createFromParcel(parcel: Parcel): DetailItem = read(parcel)

                override fun newArray(size: Int): Array<DetailItem?> = arrayOfNulls(size)
            }
        }
    }
}
