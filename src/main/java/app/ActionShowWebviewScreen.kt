/*
 * Carries a response action with a URL, an optional nested action, a list of response elements and
 * two flags, and moves it across a Parcel. writeToParcel appends its fields after the parent's in
 * a fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * always change together. validateAction adds a check that url was assigned.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionShowWebviewScreen : ResponseAction {
    private val typeName: String = "ActionShowWebviewScreen"
    var action: ResponseAction? = null
    var elements: List<ResponseElement>? = null
    lateinit var url: String
    var flag: Boolean = false

    var optionalFlag: Boolean? = null

    constructor() : super()

    final override fun actionType(): String? {
        return typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.url)
        dest.writeNullableParcelable(this.action)
        // The flag is stored as 1 or 0; the SDK check only decides which write call stores it.
        val flagInt: Int = if (this.flag) 1 else 0
        // Parcel.writeBoolean is only available from API 29.
        if (Build.VERSION.SDK_INT >= 29) dest.writeBoolean(flagInt != 0) else dest.writeInt(
            flagInt
        )
        val elementList: List<ResponseElement>? = this.elements
        // A null list is written as -1 and an empty list as 0, so the reader can tell them apart
        // and leaves elements null only for -1.
        dest.writeInt(elementList?.size ?: -1)
        this.elements?.let { list ->
            list.forEach {
                val parcelable = it as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
        dest.writeNullableBoolean(this.optionalFlag)
    }

    override fun toString(): String {
        return "ActionShowWebviewScreen"
    }

    /**
     * Objects built by the Parcel constructor always pass the url check, because that constructor
     * assigns url and uses an empty string when the parcel holds null.
     */
    final override fun validateAction() {
        super.validateAction()
        if (!::url.isInitialized) throw RuntimeException("Required response field url of type ActionShowWebviewScreen is missing")
    }

    constructor(source: Parcel) : super(source) {
        url = source.readString() ?: ""
        val readInt: Int = source.readInt()
        this.action =
            if (readInt == 0) null else source.readTypedParcelable()
        this.flag = source.readBooleanCompat()
        val elementCount = source.readInt()
        if (elementCount >= 0) {
            val list: MutableList<ResponseElement> = mutableListOf()
            elements = list
            for (i in 0 until elementCount) {
                val element: ResponseElement = source.readTypedParcelable()
                list.add(element)
            }
        }
        this.optionalFlag =
            if (source.readInt() == 0) null else source.readBooleanCompat()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionShowWebviewScreen> = object : Parcelable.Creator<ActionShowWebviewScreen> {
            override fun createFromParcel(source: Parcel): ActionShowWebviewScreen = ActionShowWebviewScreen(source)
            override fun newArray(size: Int): Array<ActionShowWebviewScreen?> = arrayOfNulls(size)
        }
    }
}
