/*
 * Holds an error action carrying an ErrorInfo and moves it through an Android Parcel. The write
 * order is the superclass fields, then the ErrorInfo class name, then the ErrorInfo itself. The
 * Parcel constructor reads in that same order. validate throws RuntimeException if errorInfo was
 * never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.readNamedParcelable
import model.ErrorInfo

/**
 * Action of type `ActionError` with the required field `errorInfo`.
 */
public open class ActionError : VectorConfig {
    public lateinit var errorInfo: ErrorInfo

    public constructor() : super()

    private val actionType: String = "ActionError"

    final override fun getActionType(): String = actionType

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Class name first, then the parcelable itself
        dest.writeString((errorInfo).javaClass.name)
        dest.writeParcelable((errorInfo), 0)
    }

    override fun toString(): String = "ActionError"

    final override fun validate() {
        super.validate()
        if (!this::errorInfo.isInitialized) throw RuntimeException("Required response field errorInfo of type ActionError is missing")
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionError> = object : Parcelable.Creator<ActionError> {
            public override fun newArray(size: Int): Array<ActionError?> = arrayOfNulls<ActionError?>(size)

            public override fun createFromParcel(source: Parcel): ActionError = ActionError(source)
        }
    }

    public constructor(source: Parcel) : super(source) {
        // The value is cast to ErrorInfo, so a Parcel that holds another type at this position
        // fails with ClassCastException.
        errorInfo = source.readNamedParcelable() as ErrorInfo
    }
}
