/*
 * Serves files through FileProvider's openFile, after first referencing FileProviderGuard on each
 * call so that object is initialized before any file opens.
 */
package o

import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.core.content.FileProvider
import java.io.FileNotFoundException

class FileContentProvider : FileProvider() {
    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // Referencing the object forces its initialization
        FileProviderGuard
        return super.openFile(uri, mode)
    }
}
