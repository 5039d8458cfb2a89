package ui

import android.content.res.Resources
import org.robolectric.RuntimeEnvironment
import android.content.Context
import o.MontenegroAccountParserResult
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceImageLoaderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun image(name: String) = MontenegroAccountParserResult().apply { this.name = name }

    @Test
    fun anImageResourceIsLoadedByItsNameAndAMissingOneGivesTheError() {
        val loader = ResourceImageLoader()
        var found: DrawableResult? = null
        loader.load(image("ae_badge_dot"), context) { found = it }
        assertNotNull(found!!.drawable)
        assertNull(found!!.error)

        var missing: DrawableResult? = null
        loader.load(image("no_such_image"), context) { missing = it }
        assertNull(missing!!.drawable)
        assertTrue(missing!!.error is Resources.NotFoundException)
        assertNull(loader.createDrawable(image("no_such_image"), context))
    }
}
