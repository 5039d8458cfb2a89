package o

import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageDrawableTargetTest {

    private val view = ImageView(RuntimeEnvironment.getApplication())

    @Test
    fun loadedBitmapAndDrawableEndUpOnTheView() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        BitmapSetter(view).onResourceReady(bitmap, null)
        assertSame(bitmap, (view.drawable as BitmapDrawable).bitmap)

        val drawable = ColorDrawable(0xFF336699.toInt())
        DrawableSetter(view).onResourceReady(drawable, null)
        assertSame(drawable, view.drawable)
    }

    @Test
    fun placeholderReplacesTheResourceAndAnAnimationFollowsTheHost() {
        val target = DrawableSetter(view)
        val animation = AnimationDrawable().apply { addFrame(ColorDrawable(0), 10); addFrame(ColorDrawable(1), 10) }
        target.onResourceReady(animation, null)
        assertTrue(animation.isRunning)

        target.onStop()
        assertFalse(animation.isRunning)
        target.onStart()
        assertTrue(animation.isRunning)

        val placeholder = ColorDrawable(0xFFCCCCCC.toInt())
        target.onLoadCleared(placeholder)
        assertFalse(animation.isRunning)
        assertSame(placeholder, view.drawable)
    }

    @Test(expected = ClassCastException::class)
    fun bitmapTargetRefusesOtherResources() {
        BitmapSetter(view).onResourceReady(ColorDrawable(0), null)
    }
}
