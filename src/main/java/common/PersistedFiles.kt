package common

import android.content.Context
import java.io.File

/** Files the app keeps under a folder of its cache directory ("persistData" holds downloaded data). */
object PersistedFiles {
    /** The bytes of the file [name] in the folder [dirName]; null when there is none or it can't be read. */
    @JvmStatic
    fun readBytes(context: Context, name: String, dirName: String): ByteArray? =
        try {
            File(File(context.cacheDir, dirName), name).takeIf { it.isFile }?.readBytes()
        } catch (e: Exception) {
            null
        }
}
