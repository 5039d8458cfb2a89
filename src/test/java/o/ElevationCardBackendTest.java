package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElevationCardBackendTest {
    private static final class Card implements CardHost {
        final View view = new View(RuntimeEnvironment.getApplication());
        Drawable drawable;
        boolean compatPadding;
        boolean preventCornerOverlap = true;
        int[] padding;

        @Override public void setDrawable(Drawable drawable) { this.drawable = drawable; }
        @Override public Drawable getDrawable() { return drawable; }
        @Override public boolean getUseCompatPadding() { return compatPadding; }
        @Override public boolean getPreventCornerOverlap() { return preventCornerOverlap; }
        @Override public void setShadowPadding(int l, int t, int r, int b) { padding = new int[] {l, t, r, b}; }
        @Override public View getCardView() { return view; }
    }

    @Test
    public void aCardKeepsRoomForItsShadowOnlyWithCompatPadding() {
        Context context = RuntimeEnvironment.getApplication();
        ElevationCardBackend backend = new ElevationCardBackend();
        Card card = new Card();
        backend.applyStyle(card, context, ColorStateList.valueOf(Color.WHITE), 8f, 4f, 10f);
        assertArrayEquals(new int[] {0, 0, 0, 0}, card.padding);
        assertEquals(4f, card.view.getElevation(), 0f);
        assertEquals(16f, backend.getMinWidth(card), 0f);

        card.compatPadding = true;
        backend.onCompatPaddingChanged(card);
        // 10 + (1 - cos 45) * 8 = 12.34 across, 15 + 2.34 = 17.34 down, rounded up.
        assertArrayEquals(new int[] {13, 18, 13, 18}, card.padding);
        card.preventCornerOverlap = false;
        backend.onPreventCornerOverlapChanged(card);
        assertArrayEquals(new int[] {10, 15, 10, 15}, card.padding);
    }
}
