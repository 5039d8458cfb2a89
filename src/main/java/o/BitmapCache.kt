/*
 * Writes bitmaps and raw bytes into the app's cache directory and reads bytes back. saveBitmap
 * stores a PNG under cache/images and returns a FileProvider content URI for it, and
 * saveBitmapAsync runs that on the IO dispatcher. writeToCache and readFromCache store and search
 * named files under a chosen cache subdirectory.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BitmapCache {
    @JvmStatic
    fun saveBitmapAsync(
        context: Context,
        bitmap: Bitmap,
        name: String
    ): Deferred<LoadResult<Uri>> {
        // Runs in GlobalScope, so the work is not cancelled with any caller's lifecycle, and an
        // exception from saveBitmap is rethrown by await rather than wrapped in LoadResult.
        return GlobalScope.async(Dispatchers.IO) {
            val uri = saveBitmap(context, bitmap, name)
            LoadResult(uri)
        }
    }

    @JvmStatic
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        name: String
    ): Uri {
        val imagesPath = File(context.cacheDir, "images")
        if (!imagesPath.exists()) {
            imagesPath.mkdir()
        }
        val newFile = File(imagesPath, name)
        val fos = FileOutputStream(newFile)
        val contentUri = fos.use {
            // PNG is lossless, so compress ignores the quality value 1.
            bitmap.compress(Bitmap.CompressFormat.PNG, 1, it)
            // The authority is the package name plus ".fileprovider", which must match a
            // FileProvider declared for the app that exposes this cache path, or the lookup fails.
            FileProvider.getUriForFile(
                context, String.format("%s.fileprovider", context.packageName),
                newFile
            )
        }
        return contentUri
    }

    @JvmStatic
    fun writeToCache(context: Context, bytes: ByteArray, fileName: String, directoryName: String) {
        val internalDirectory: File = context.getCacheDir()
        if (internalDirectory.exists() && internalDirectory.isDirectory()) {
            val directory = File(internalDirectory, directoryName)
            if (directory.exists() && directory.isDirectory()) {
                val file = File(directory, fileName)
                file.writeBytes(bytes)
            } else if (directory.mkdir()) {
                val file = File(directory, fileName)
                file.writeBytes(bytes)
            }
        }
    }

    @JvmStatic
    fun readFromCache(context: Context, fileName: String, directoryName: String?): ByteArray? {
        val internalDirectory: File = context.getCacheDir()
        val directory =
            if (internalDirectory.exists() && internalDirectory.isDirectory()) {
                File(internalDirectory, directoryName)
            } else null
        directory?.let {
            return findFileBytes(fileName, directory)
        }
        return null
    }

    // Searches the given file or directory tree for a file named fileName and returns its contents.
    private fun findFileBytes(fileName: String, directory: File): ByteArray? {
        // Searches depth-first and returns the first match in listFiles order, so if the same name
        // appears in different subdirectories, that order decides which file is read.
        if (directory.exists() && directory.isDirectory) {
            directory.listFiles()?.let { files ->
                for (file in files) {
                    findFileBytes(fileName, file)?.let {
                        return it
                    }
                }
            }
        } else if (directory.exists() && directory.name == fileName) {
            return directory.readBytes()
        }
        return null
    }
}
