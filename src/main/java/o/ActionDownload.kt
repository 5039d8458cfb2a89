/*
 * Holds a download action pointing at a FileReference and moves it through an Android Parcel. The
 * superclass fields are written first, then the file's class name and then the file itself. The
 * Parcel constructor reads in the same order, so both sides must change together. validate throws
 * RuntimeException when file was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.readNamedParcelable
import model.FileInfo as FileReference

/**
 * Action of type `ActionDownload` with the required field `file`.
 */
public open class ActionDownload : VectorConfig {
    public lateinit var file: FileReference

    public constructor() : super()

    private val actionType: String = "ActionDownload"

    final override fun getActionType(): String = actionType

    /**
     * Because file is lateinit, writing before it is set throws, so validate should pass before
     * this runs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Class name first, then the parcelable itself
        dest.writeString((file).javaClass.name)
        dest.writeParcelable((file), 0)
    }

    override fun toString(): String = "ActionDownload"

    final override fun validate() {
        super.validate()
        if (!this::file.isInitialized) throw RuntimeException("Required response field" +
                " file of type ActionDownload is missing")
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionDownload> = object : Parcelable.Creator<ActionDownload> {
            public override fun newArray(size: Int): Array<ActionDownload?> = arrayOfNulls<ActionDownload?>(size)

            public override fun createFromParcel(source: Parcel): ActionDownload = ActionDownload(source)
        }
    }

    public constructor(source: Parcel) : super(source) {
        file = source.readNamedParcelable() as FileReference
    }
}
