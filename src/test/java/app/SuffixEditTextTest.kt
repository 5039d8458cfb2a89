package app

import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuffixEditTextTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theSuffixComesFromTheLayoutAttributeAndIsAbsentWithoutIt() {
        val withSuffix = Robolectric.buildAttributeSet().addAttribute(R.attr.suffix, "EUR").build()

        assertEquals("EUR", SuffixEditText(context, withSuffix).suffix)
        assertNull(SuffixEditText(context, Robolectric.buildAttributeSet().build()).suffix)
    }
}
