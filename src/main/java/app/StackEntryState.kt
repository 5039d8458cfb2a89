/*
 * Captures a StackEntry's id, destination id, arguments and saved registry state as a Parcelable
 * snapshot, and rebuilds an entry from it later. The first constructor snapshots a live entry. The
 * Parcel constructor and CREATOR read the fields back in the order writeToParcel writes them:
 * name, code, extras, data. restore hands the stored values to StackEntry.create.
 */
package app

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import o.InputAccessor

class StackEntryState : Parcelable {
    @JvmField
    val extras: Bundle?
    val code: Int
    val name: String
    @JvmField
    val data: Bundle

    constructor(source: StackEntry) {
        this.name = source.id()
        this.code = source.destination.id
        this.extras = source.arguments()
        this.data = Bundle()
        // The registry writes the entry's saved state into this fresh bundle, so data reflects the
        // state at construction time.
        source.stateController.registry.save(this.data)
    }

    constructor(parcel: Parcel) {
        this.name = parcel.readString()!!
        this.code = parcel.readInt()
        this.extras = parcel.readBundle(this.javaClass.classLoader)
        // The !! depends on the parcel following writeToParcel's order, where data is always
        // written.
        this.data = parcel.readBundle(this.javaClass.classLoader)!!
    }

    fun restore(context: Context, delegate: InputAccessor, context2: HostLifecycle.State, argsSetter: ArgsSetter?): StackEntry {
        val extras = if (this.extras != null) {
            // Points the extras at the caller's class loader before handing them over, so
            // parcelable values inside can be unmarshalled.
            this.extras.classLoader = context.classLoader
            this.extras
        } else {
            null
        }
        // code is not passed here; only name, extras and data reach StackEntry.create.
        return StackEntry.create(context, delegate, extras, context2, argsSetter as ArgsProvider?, this.name, this.data)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeInt(this.code)
        parcel.writeBundle(this.extras)
        parcel.writeBundle(this.data)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StackEntryState> = object : Parcelable.Creator<StackEntryState> {
            override fun createFromParcel(parcel: Parcel): StackEntryState {
                return StackEntryState(parcel)
            }

            override fun newArray(size: Int): Array<StackEntryState?> {
                return arrayOfNulls<StackEntryState>(size)
            }
        }
    }
}
