/*
 * Holds an action with a logic mode string, an optional list of client-side actions and a required
 * list of execute actions, and moves it through an Android Parcel. The parcel constructor must
 * read fields in the same order writeToParcel writes them, after the superclass part: mode, then
 * the client list, then the execute list. Each list is written as a count and then, per element, a
 * class name followed by the parcelable, which ParcelHelper.readTypedParcelable reads back.
 * validate checks that both lateinit fields were set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionWithClientSideLogic : BaseActionModel {
    public companion object CREATOR : Parcelable.Creator<ActionWithClientSideLogic> {
        public override fun createFromParcel(parcel: Parcel): ActionWithClientSideLogic = ActionWithClientSideLogic(parcel)
        public override fun newArray(size: Int): Array<ActionWithClientSideLogic?> = arrayOfNulls<ActionWithClientSideLogic?>(size)
    }
    
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read here becomes an empty string, so logicMode is always initialized
        // after parcel construction.
        this.`logicMode` = parcel.readString() ?: ""
        // A negative size means the list was written as null
        val size_clientActions = parcel.readInt()
        if (size_clientActions >= 0) {
            this.`clientActions` = ArrayList()
            // The range 0..size-1 is empty when size is 0, so an empty written list comes back as
            // an empty list, not null.
            for (i_clientActions in 0..size_clientActions - 1) {
                (this.`clientActions` as MutableList<ClientSideAction>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
        // executeActions is assigned only for a non-negative count; writeToParcel writes its real
        // size, so a parcel written by this class always restores it.
        val size_executeActions = parcel.readInt()
        if (size_executeActions >= 0) {
            this.`executeActions` = ArrayList()
            for (i_executeActions in 0..size_executeActions - 1) {
                (this.`executeActions` as MutableList<ExecuteAction>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
    }
    
    public lateinit var `logicMode`: String
    
    public var `clientActions`: List<ClientSideAction>? = null
    
    public lateinit var `executeActions`: List<ExecuteAction>
    
    private val `typeName`: String = "ActionWithClientSideLogic"
    
    public final override fun `responseType`(): String = `typeName`
    
    public override fun toString(): String = "ActionWithClientSideLogic"
    
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.`logicMode`)
        // -1 marks a null list and matches the >= 0 check in the parcel constructor, while an
        // empty list writes 0.
        parcel.writeInt(this.`clientActions`?.size ?: -1)
        if (this.`clientActions` != null) {
            // Each element is preceded by its class name so it can be restored
            for (itemformattedMessage in this.`clientActions`!!) {
                parcel.writeString(itemformattedMessage::class.java.name)
                parcel.writeParcelable((itemformattedMessage as Parcelable), 0)
            }
        }
        parcel.writeInt(this.`executeActions`.size)
        for (itemformattedMessage in this.`executeActions`) {
            parcel.writeString(itemformattedMessage::class.java.name)
            parcel.writeParcelable((itemformattedMessage as Parcelable), 0)
        }
    }
    
    public final override fun `validate`() {
        super.`validate`()
        // clientActions is not checked because null is a valid value for it.
        if (!this::logicMode.isInitialized) {
            throw RuntimeException("Required response field logicMode of type ActionWithClientSideLogic is missing")
        }
        if (!this::executeActions.isInitialized) {
            throw RuntimeException("Required response field executeActions of type ActionWithClientSideLogic is missing")
        }
    }
}
