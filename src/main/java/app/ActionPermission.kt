/*
 * Defines a parcelable response model that pairs a required primary action with an optional
 * secondary action and a permission type string. The Parcel constructor and writeToParcel must
 * keep the same order: superclass fields, the primary action as a class name plus parcelable, the
 * optional secondary action, then the permission type. CREATOR rebuilds instances through the
 * Parcel constructor, and validate checks that the lateinit fields were set.
 */
package app


import app.ParcelHelper as ParcelUtils
import android.os.Parcel
import android.os.Parcelable

open class ActionPermission : ResponseModel {
    private val typeName: String = "ActionPermission"
    lateinit var primaryAction: ResponseModel
    var secondaryAction: ResponseModel? = null
    lateinit var permissionType: String

    constructor(parcel: Parcel) : super(parcel) {
        // Expects the class-name string and parcelable pair that writeToParcel writes for
        // primaryAction.
        this.primaryAction = ParcelUtils.readTypedParcelable(parcel) as ResponseModel

        val useSecondaryTokenRead = parcel.readInt()

        // A zero flag means no secondary action follows, so secondaryAction stays null.
        if (useSecondaryTokenRead != 0) {
            this.secondaryAction = ParcelUtils.readTypedParcelable(parcel) as ResponseModel?
        }

        // A null string becomes empty, so permissionType is always initialized after reading from
        // a parcel.
        this.permissionType = parcel.readString() ?: ""
    }

    /**
     * Leaves primaryAction and permissionType uninitialized, so validate throws until both are
     * assigned.
     */
    constructor()

    constructor(primaryAction: ResponseModel, permissionType: String) : super(
        null,
        null,
        null
    ) {
        this.primaryAction = primaryAction
        this.secondaryAction = null
        this.permissionType = permissionType
    }

    final override fun responseType(): String {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Throws if primaryAction was never set. The class name is written before the parcelable
        // to match the pair the Parcel constructor reads back.
        val primaryData = this.primaryAction as Parcelable
        dest.writeString(primaryData.javaClass.name)
        dest.writeParcelable(primaryData, 0)
        ParcelUtils.writeNullableTypedParcelable(dest, this.secondaryAction as Parcelable?)
        dest.writeString(this.permissionType)
    }

    override fun toString(): String {
        return "ActionPermission"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPermission> = object : Parcelable.Creator<ActionPermission> {
            override fun createFromParcel(parcel: Parcel): ActionPermission {
                return ActionPermission(parcel)
            }

            override fun newArray(size: Int): Array<ActionPermission?> {
                return arrayOfNulls(size)
            }
        }
    }

    final override fun validate() {
        super.validate()

        if (!this::primaryAction.isInitialized) {
            throw RuntimeException("Required response field allowAction of type ActionPermission is missing")
        }
        if (!this::permissionType.isInitialized) {
            throw RuntimeException("Required response field permissionType of type ActionPermission is missing")
        }
    }


}
