package security

import android.os.Build
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class InstallerCheckerTest {

    private val context = RuntimeEnvironment.getApplication()

    /** An installed package's installer is known; on a Nokia (API 28+) the package manager is not asked. */
    @Test
    fun theInstallerIsKnownForAnInstalledPackageButNeverOnANokia() {
        assertTrue(InstallerChecker.checkInstaller(context, context.packageName))

        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Nokia")
        assertFalse(InstallerChecker.checkInstaller(context, context.packageName))
    }
}
