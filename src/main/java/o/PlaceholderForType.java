/*
 * Holds a path, several paints and three shadow colors derived from one base color. The static
 * color arrays start zeroed and pair with position arrays of three and four entries.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

public final class PlaceholderForType {
	public int shadowStartColor;
	public final Path path;
	public int shadowEndColor;
	public final Paint secondaryFillPaint;
	public Paint transparentPaint;
	public final Paint shadowPaint;
	public final Paint fillPaint;
	public int shadowMiddleColor;
	public static final int[] THREE_STOP_COLORS = new int[3];
	public static final int[] FOUR_STOP_COLORS = new int[4];
	public static final float[] THREE_STOP_POSITIONS = {0.0f, 0.5f, 1.0f};
	/**
	 * The first two stops share position 0.0f, so those two colors meet with no blend between
	 * them.
	 */
	public static final float[] FOUR_STOP_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};

	private PlaceholderForType(byte unused) {
		this.path = new Path();
		this.transparentPaint = new Paint();
		this.shadowPaint = new Paint();
		// shadowPaint must already exist, because setShadowColor sets its color. -16777216 is
		// 0xFF000000, opaque black.
		setShadowColor(-16777216);
		this.transparentPaint.setColor(0);
		// Flag 4 is Paint.DITHER_FLAG.
		fillPaint = new Paint(4);
		fillPaint.setStyle(Paint.Style.FILL);
		// The copy constructor takes fillPaint's settings at this moment, so later changes to
		// fillPaint do not reach secondaryFillPaint.
		this.secondaryFillPaint = new Paint(fillPaint);
	}

	public PlaceholderForType() {
		this((byte) 0);
	}

	// Derives the shadow colors from the base color with decreasing alpha.
	public final void setShadowColor(int i) {
		this.shadowStartColor = OptBoolean.withAlpha(i, 68);
		this.shadowMiddleColor = OptBoolean.withAlpha(i, 20);
		this.shadowEndColor = OptBoolean.withAlpha(i, 0);
		this.shadowPaint.setColor(this.shadowStartColor);
	}
}
