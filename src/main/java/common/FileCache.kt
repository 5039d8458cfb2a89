/*
 * Writes image bytes into folders under the app cache directory, reads them back as bitmaps and
 * prunes cached and stored files. loadBitmap searches the cache "persistData" folder tree for a
 * file with the given name and decodes its contents as Base64 before building a Bitmap. Because of
 * that, data passed to saveBytes for that folder must be Base64 text for a later load to succeed.
 * saveBytes writes to cacheDir/<fileName>/<imageId>, which is the layout cleanUp scans for
 * "images" and "persistData".
 */
package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

class FileCache(private val context: Context) : ImageStore {
    override fun loadBitmap(imageId: String, primary: Boolean): Bitmap? {
        val byteArray = readBytesFrom(imageId, dirName = "persistData", useCache = true)
        return byteArray?.let {
            val decodedBytes = Base64.decode(it, Base64.DEFAULT)
            // decodeByteArray returns null when the decoded bytes are not a recognised image
            // format.
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
    }

    /**
     * Any exception thrown during lookup or reading, for example from an unreadable file, becomes
     * null, so callers see a miss rather than an error.
     */
    private fun readBytesFrom(fileName: String, dirName: String, useCache: Boolean): ByteArray? {
        return try {
            val parentDir = if (useCache) context.cacheDir else context.filesDir
            val targetDir = if (parentDir.exists() && parentDir.isDirectory) File(parentDir, dirName) else null
            targetDir?.findFileBytes(fileName)
        } catch (error: Exception) {
            null
        }
    }

    /**
     * This is a depth-first search that returns the first file whose name matches exactly. The
     * order of listFiles is not guaranteed, so with both persistData/a/logo and persistData/logo
     * present, either file may be the one returned for "logo".
     */
    private fun File.findFileBytes(name: String): ByteArray? =
        if (exists()) {
            if (isDirectory) {
                listFiles()?.firstNotNullOfOrNull { it.findFileBytes(name) }
            } else {
                if (this.name == name) this.readBytes() else null
            }
        } else null

    override fun saveBytes(data: ByteArray, imageId: String, fileName: String, primary: Boolean) {
        val cacheDir = context.cacheDir
        if (cacheDir.exists() && cacheDir.isDirectory) {
            val targetDir = File(cacheDir, fileName)
            // If the folder exists the file is written there, otherwise the folder is created
            // first. When mkdir fails, for example because a plain file already has that name,
            // nothing is written. writeBytes replaces any existing file.
            when {
                targetDir.exists() && targetDir.isDirectory -> {
                    File(targetDir, imageId).writeBytes(data)
                }

                targetDir.mkdir() -> {
                    File(targetDir, imageId).writeBytes(data)
                }
            }
        }
    }

    /**
     * Three passes run in turn: ".fat" files at the top of the cache directory, top-level entries
     * in the files directory whose names contain "zenid-picture", then every entry in cache/images
     * and cache/persistData not named in the list. An empty list clears both folders. delete()
     * leaves non-empty subfolders in place.
     */
    override fun cleanUp(alwaysVisibleImages: List<String>) {
        context.cacheDir
            ?.listFiles()
            ?.forEach { file ->
                if (file.extension == "fat") {
                    file.delete()
                }
            }

        context.filesDir
            ?.listFiles()
            ?.forEach { file ->
                if (file.name.contains("zenid-picture")) {
                    file.delete()
                }
            }

        val cacheDir = context.cacheDir
        if (cacheDir.exists() && cacheDir.isDirectory) {
            listOf("images", "persistData").forEach { dirName ->
                val dir = File(cacheDir, dirName)
                if (dir.exists() && dir.isDirectory) {
                    dir.listFiles()?.forEach { file ->
                        val isAllowedImage = alwaysVisibleImages.contains(file.name)
                        if (!isAllowedImage) {
                            file.delete()
                        }
                    }
                }
            }
        }
    }
}
