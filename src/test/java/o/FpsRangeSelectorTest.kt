package o

import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FpsRangeSelectorTest {

    private fun camera(ranges: Array<Range<Int>>?, level: Int): CachedCameraCharacteristics {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, ranges)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, level)
        return CachedCameraCharacteristics.forCamera(characteristics, "0")
    }

    @Test
    fun picksTheWidest30FpsRangeCountingRangesGivenInThousandths() {
        val camera = camera(
            arrayOf(Range(15, 15), Range(15000, 30000), Range(10, 30), Range(30, 30), Range(24, 60)),
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
        )

        assertEquals(Range(10, 30), FpsRangeSelector(camera).fpsRange)
        assertFalse(FpsRangeSelector.isLegacyHardwareLevel(camera))
    }

    @Test
    fun noRangeWhenNoneEndsAt30AndLegacyLevelIsSeen() {
        val camera = camera(arrayOf(Range(15, 24), Range(60, 60)), CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)

        assertNull(FpsRangeSelector(camera).fpsRange)
        assertTrue(FpsRangeSelector.isLegacyHardwareLevel(camera))
        assertTrue(LegacyHardwareLevelQuirk.isLegacy(camera))
    }
}
