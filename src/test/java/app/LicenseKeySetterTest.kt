package app

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicenseKeySetterTest {

    @Test
    fun noLicenceKeyIsAccepted() {
        val setter: LicenseKeyHandler = LicenseKeySetter(RuntimeEnvironment.getApplication())

        assertThrows(IllegalArgumentException::class.java) { setter.setLicenseKey("sRwAAAEVaHIudGVsbGV6YQ==") }
        assertThrows(IllegalArgumentException::class.java) { setter.setLicenseKey("") }
    }
}
