/*
 * Holds an action that wraps another VectorConfig to be run after a delay, and moves it through an
 * Android Parcel. writeToParcel writes the superclass fields, then delay, then the wrapped
 * action's class name followed by the action itself. The Parcel constructor reads them back in
 * that same order, so the two must change together. validate checks that both delay and
 * delayedAction were set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.readNamedParcelable
import kotlin.properties.Delegates

/**
 * Action of type `ActionDelayed` with the required fields `delay` and `delayedAction`.
 */
public open class ActionDelayed : VectorConfig {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is set, and
     * validate relies on that.
     */
    public var delay: Long by Delegates.notNull()

    public lateinit var delayedAction: VectorConfig

    public constructor() : super()

    private val actionType: String = "ActionDelayed"

    final override fun getActionType(): String = actionType

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(delay)
        // Class name first, then the parcelable itself
        dest.writeString((delayedAction).javaClass.name)
        dest.writeParcelable((delayedAction), 0)
    }

    override fun toString(): String = "ActionDelayed"

    final override fun validate() {
        super.validate()
        try {
            // Reading the value is the check, because an unset delegate throws here.
            delay
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field delay of type ActionDelayed"+
            " is missing")
        }
        if (!this::delayedAction.isInitialized) throw RuntimeException("Required response field delayedAction of type ActionDelayed is missing")
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionDelayed> = object : Parcelable.Creator<ActionDelayed> {
            public override fun newArray(size: Int): Array<ActionDelayed?> = arrayOfNulls<ActionDelayed?>(size)

            public override fun createFromParcel(source: Parcel): ActionDelayed = ActionDelayed(source)
        }
    }

    public constructor(source: Parcel) : super(source) {
        delay = source.readLong()
delayedAction = source.readNamedParcelable() as VectorConfig
    }
}
