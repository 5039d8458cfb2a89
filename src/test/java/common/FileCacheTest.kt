package common

import android.graphics.Bitmap
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileCacheTest {
    private val context = RuntimeEnvironment.getApplication()
    private val cache = FileCache(context)

    private fun base64Png(): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encode(out.toByteArray(), Base64.DEFAULT)
    }

    @Test
    fun anImageSavedInPersistDataLoadsBackOnlyFromThere() {
        cache.saveBytes(base64Png(), "logo", "persistData", true)
        cache.saveBytes(base64Png(), "banner", "images", true)

        val bitmap = cache.loadBitmap("logo", true)
        assertNotNull(bitmap)
        assertEquals(4, bitmap!!.width)
        assertNull(cache.loadBitmap("banner", true))
        assertNull(cache.loadBitmap("missing", true))
    }

    @Test
    fun cleanUpKeepsOnlyTheAlwaysVisibleImagesAndDropsFatFiles() {
        cache.saveBytes(byteArrayOf(1), "keep", "images", true)
        cache.saveBytes(byteArrayOf(2), "drop", "persistData", true)
        val fat = File(context.cacheDir, "bundle.fat").apply { writeBytes(byteArrayOf(3)) }

        cache.cleanUp(listOf("keep"))

        assertTrue(File(context.cacheDir, "images/keep").exists())
        assertFalse(File(context.cacheDir, "persistData/drop").exists())
        assertFalse(fat.exists())
    }
}
