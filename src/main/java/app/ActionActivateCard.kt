/*
 * Holds a card-activation action as the back end describes it and carries it through a Parcel.
 * Jackson fills the fields, and [validate] throws if a required message, the action name or the
 * follow-up action was never set. [writeToParcel] and the Parcel constructor must keep the same
 * field order. The nullable config goes first behind an int flag, then the six messages, the
 * action name, and finally the follow-up action after its class name.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Activates a card from the modal that asks for its digits: the three digits when
 * [threeDigitConfig] (the hint of that field) is given, else two groups of four. The digits go to
 * the back end's [actionName]; once the card is active, [successAction] runs. Each field has a
 * message for empty and for invalid input.
 */
open class ActionActivateCard : Action {

    /**
     * One string serves as both [typeName] and [toString].
     */
    private val tag: String = "ActionActivateCard"

    /**
     * JvmField exposes this as a plain Java field; null travels through the parcel as flag 0
     * alone.
     */
    @JvmField
    var threeDigitConfig: String? = null
    lateinit var threeDigitEmptyError: String
    lateinit var threeDigitInvalidError: String
    lateinit var firstFourDigitEmptyError: String
    lateinit var firstFourDigitInvalidError: String
    lateinit var secondFourDigitEmptyError: String
    lateinit var secondFourDigitInvalidError: String
    lateinit var actionName: String
    /**
     * The follow-up action is polymorphic: AEActionDeserializer picks its concrete class from the
     * JSON "data#type" value, and the annotation applies only to the setter.
     */
    @set:JsonDeserialize(using = adaptive.AEActionDeserializer::class)
    lateinit var successAction: Action

    constructor() : super()

    /** Reads in the order writeToParcel writes: the flagged config, the six messages, the method, the action. */
    constructor(parcel: Parcel) : super(parcel) {
        // A flag of 1 means a string follows; for example, a hint of "CVV" is written as 1
        // followed by "CVV", while null is written as 0 with no string.
        threeDigitConfig = if (parcel.readInt() != 0) parcel.readString() else null
        // A null string read back becomes "", so every lateinit field is initialised after
        // unparcelling.
        threeDigitEmptyError = parcel.readString() ?: ""
        threeDigitInvalidError = parcel.readString() ?: ""
        firstFourDigitEmptyError = parcel.readString() ?: ""
        firstFourDigitInvalidError = parcel.readString() ?: ""
        secondFourDigitEmptyError = parcel.readString() ?: ""
        secondFourDigitInvalidError = parcel.readString() ?: ""
        actionName = parcel.readString() ?: ""
        successAction = ParcelHelper.readParcelable(parcel)
    }

    /**
     * This is final so subclasses keep the tag; Action.actionType() defaults to typeName(), so it
     * also yields "ActionActivateCard".
     */
    final override fun typeName() = tag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Each lateinit field is read below, so writing before all of them are set throws.
        threeDigitConfig.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it)
            }
        }
        parcel.writeString(threeDigitEmptyError)
        parcel.writeString(threeDigitInvalidError)
        parcel.writeString(firstFourDigitEmptyError)
        parcel.writeString(firstFourDigitInvalidError)
        parcel.writeString(secondFourDigitEmptyError)
        parcel.writeString(secondFourDigitInvalidError)
        parcel.writeString(actionName)
        // The class name is written before the value so the reading side can resolve the concrete
        // Action class.
        parcel.writeString(successAction.javaClass.name)
        parcel.writeParcelable(successAction, 0)
    }

    override fun toString() = tag

    /**
     * The checks run in declaration order, so the exception names the first missing field only.
     */
    final override fun validate() {
        super.validate()
        if (!this::threeDigitEmptyError.isInitialized) throw RuntimeException("Required response field threeDigitEmptyError of type ActionActivateCard is missing")
        if (!this::threeDigitInvalidError.isInitialized) throw RuntimeException("Required response field threeDigitInvalidError of type ActionActivateCard is missing")
        if (!this::firstFourDigitEmptyError.isInitialized) throw RuntimeException("Required response field firstFourDigitEmptyError of type ActionActivateCard is missing")
        if (!this::firstFourDigitInvalidError.isInitialized) throw RuntimeException("Required response field firstFourDigitInvalidError of type ActionActivateCard is missing")
        if (!this::secondFourDigitEmptyError.isInitialized) throw RuntimeException("Required response field secondFourDigitEmptyError of type ActionActivateCard is missing")
        if (!this::secondFourDigitInvalidError.isInitialized) throw RuntimeException("Required response field secondFourDigitInvalidError of type ActionActivateCard is missing")
        if (!this::actionName.isInitialized) throw RuntimeException("Required response field actionName of type ActionActivateCard is missing")
        if (!this::successAction.isInitialized) throw RuntimeException("Required response field successAction of type ActionActivateCard is missing")
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionActivateCard> {
            override fun createFromParcel(parcel: Parcel): ActionActivateCard = ActionActivateCard(parcel)

            override fun newArray(size: Int): Array<ActionActivateCard?> = arrayOfNulls(size)
        }
    }
}
