package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioUtilTest {

    @Test
    public void acceptsExactAndSixteenAlignedSizesOfTheRatio() {
        assertTrue(AspectRatioUtil.isAcceptableSize(new Size(1920, 1080), AspectRatioUtil.RATIO_16_9));
        assertTrue(AspectRatioUtil.isAcceptableSize(new Size(1920, 1088), AspectRatioUtil.RATIO_16_9));
    }

    @Test
    public void rejectsOtherRatiosAndMissingRatio() {
        assertFalse(AspectRatioUtil.isAcceptableSize(new Size(1280, 960), AspectRatioUtil.RATIO_16_9));
        assertFalse(AspectRatioUtil.isAcceptableSize(new Size(1920, 1080), null));
    }

    @Test
    public void smallSizesMustMatchExactly() {
        // 320x176 would pass the padding rule, but lies below the minimum area.
        assertFalse(AspectRatioUtil.isAcceptableSize(new Size(320, 176), AspectRatioUtil.RATIO_16_9));
    }
}
