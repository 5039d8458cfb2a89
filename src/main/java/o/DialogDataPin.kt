/*
 * Carries the texts, option lists and helper objects of a PIN dialog and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor share one field order: heading,
 * subtitle, the four required texts, extra, options, choices, defaultOption, recognizer, parser
 * and attempts. Optional strings sit behind a 1 or 0 presence int. Each list is written as a
 * count, where -1 stands for a missing list, so null and empty lists stay different after a round
 * trip. The title field is not parceled.
 */
package o

import android.os.Parcel
import app.readTypedParcelable
import app.writeOptionalParcelable
import android.os.Parcelable

open class DialogDataPin : TypedParcelable
{
    // This field is not part of the parcel, so a rebuilt instance keeps this default.
    var title = "DialogDataPIN"
    var heading: String? = null
    var subtitle: String? = null
    lateinit var positiveText: String
    lateinit var negativeText: String
    lateinit var hint: String
    lateinit var message: String
    var extra: String? = null
    var options : List<DialogOption>? = null
    var choices : List<DialogOption>? = null
    var defaultOption: DialogOption? = null
    var recognizer: RecognizerData? = null
    var parser: ResultData? = null
    var attempts: Int = 0
    
    constructor()
    {
    }
    
    // This constructor sets subtitle, recognizer and parser to null and attempts to zero; those
    // values can only be changed afterwards through the properties.
    constructor(heading: String?, positiveText: String, negativeText: String, hint: String, message: String, extra: String?, options: List<DialogOption>?, choices: List<DialogOption>?, defaultOption: DialogOption?)
    {
        this.heading = heading
        this.subtitle = null
        this.positiveText = positiveText
        this.negativeText = negativeText
        this.hint = hint
        this.message = message
        this.extra = extra
        this.options = options
        this.choices = choices
        this.defaultOption = defaultOption
        this.recognizer = null
        this.parser = null
        this.attempts = 0
    }
    
    // Reads fields in the exact order that writeToParcel writes them, so any change on one side
    // needs the same change on the other.
    constructor(parcel: Parcel)
    {
        heading = if (parcel.readInt() != 0) parcel.readString() else null
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        // A null read becomes an empty string, so each lateinit text is always set.
        positiveText = parcel.readString() ?: ""
        negativeText = parcel.readString() ?: ""
        hint = parcel.readString() ?: ""
        message = parcel.readString() ?: ""
        extra = if (parcel.readInt() != 0) parcel.readString() else null
        
        val optionCount = parcel.readInt()
        // A count of -1 fails this test and leaves options null; a count of 0 gives an empty list.
        if (optionCount >= 0)
        {
            options = mutableListOf()
            for (i in 0 until optionCount)
                (options as MutableList<DialogOption>).add(parcel.readTypedParcelable())
        }
        
        val choiceCount = parcel.readInt()
        // Same rule as for options: a count of -1 leaves choices null.
        if (choiceCount >= 0)
        {
            choices = mutableListOf()
            for (i in 0 until choiceCount)
                (choices as MutableList<DialogOption>).add(parcel.readTypedParcelable())
        }
        
        // Each optional object is read only when the presence int before it is non-zero.
        defaultOption = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        recognizer = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        parser = if (parcel.readInt() != 0) parcel.readTypedParcelable() else null
        attempts = parcel.readInt()
    }
    
    override fun describeContents() = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        if (heading != null)
        {
            parcel.writeInt(1)
            parcel.writeString(heading)
        }
        else
        {
            parcel.writeInt(0)
        }
        
        if (subtitle != null)
        {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        }
        else
        {
            parcel.writeInt(0)
        }
        
        parcel.writeString(positiveText)
        parcel.writeString(negativeText)
        parcel.writeString(hint)
        parcel.writeString(message)
        
        if (extra != null)
        {
            parcel.writeInt(1)
            parcel.writeString(extra)
        }
        else
        {
            parcel.writeInt(0)
        }
        
        // A count of -1 marks a missing list; elements are preceded by their class name
        val oCount = options?.size ?: -1
        // With options null this writes -1 and no elements; with two options it writes 2 followed
        // by two name-and-value pairs.
        parcel.writeInt(oCount)
        options?.let { options->
            for (option in options)
            {
                parcel.writeString(option.javaClass.name)
                parcel.writeParcelable(option as Parcelable, 0)
            }
        }
        
        val cCount = choices?.size ?: -1
        parcel.writeInt(cCount)
        choices?.let { choices->
            for (choice in choices)
            {
                parcel.writeString(choice.javaClass.name)
                parcel.writeParcelable(choice as Parcelable, 0)
            }
        }
        
        // The reader expects these three in this order, each gated by a presence int.
        parcel.writeOptionalParcelable(defaultOption)
        parcel.writeOptionalParcelable(recognizer)
        parcel.writeOptionalParcelable(parser)
        // This is written last, matching the final readInt in the Parcel constructor.
        parcel.writeInt(attempts)
    }
    
    override fun toString() = "DialogDataPIN"
    
    companion object
    {
        // Android finds the static CREATOR field by name when it unparcels this class.
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogDataPin>
        {
            override fun createFromParcel(parcel: Parcel) = DialogDataPin(parcel)
            
            override fun newArray(size: Int) = arrayOfNulls<DialogDataPin>(size)
        }
    }
}
