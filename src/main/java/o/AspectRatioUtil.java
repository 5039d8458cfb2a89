/*
 * Checks whether a camera output size matches an aspect ratio, allowing for dimensions rounded to
 * multiples of 16, and ranks candidate ratios against a target. isAcceptableSize tries exact
 * equality, then a minimum area, then the alignment tolerance in isWithinRatio. RatioComparator
 * fits each ratio into the bounds of a reference ratio and orders the ratios by cover of, then
 * overlap with, the target's bounds.
 */
package o;

import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;

import java.util.Comparator;

public final class AspectRatioUtil {
    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);
    // The camera's two aspect ratio choices (index 0 is 4:3, index 1 is 16:9), wide and tall.
    public static final Rational PRIMARY_WIDE = RATIO_4_3;
    public static final Rational PRIMARY_TALL = RATIO_3_4;
    public static final Rational SECONDARY_WIDE = RATIO_16_9;
    public static final Rational SECONDARY_TALL = RATIO_9_16;

    /**
     * Checks that the length scaled by the ratio lies within 16 of the other length, which must be a multiple of 16.
     */
    private static boolean isWithinRatio(int ratioInputWidth, int withThatRatio, Rational ratio) {
        if (withThatRatio % 16 != 0) {
            throw new IllegalArgumentException();
        }
        // Both bounds are exclusive: with the other length 1920, the scaled length must fall
        // strictly between 1904 and 1936.
        double multiply = (double) (ratioInputWidth * ratio.getNumerator()) / ratio.getDenominator();
        return multiply > ((double) Math.max(0, withThatRatio - 16)) && multiply < ((double) (withThatRatio + 16));
    }

    /**
     * Checks whether the size has the given ratio, allowing for dimensions that were aligned to multiples of 16.
     */
    public static boolean isAcceptableSize(Size inputSize, Rational ratio) {
        Size minimalSize = SizeHelper.MIN_SIZE;
        if (ratio == null) {
            return false;
        }
        // Rational reduces its terms, so 1920x1080 equals 16:9 here and passes before any size or
        // alignment test.
        if (ratio.equals(new Rational(inputSize.getWidth(), inputSize.getHeight()))) {
            return true;
        }
        // A size smaller in area than SizeHelper.MIN_SIZE gets no tolerance, so it passes only
        // through the exact match above.
        if (SizeHelper.getArea(inputSize) < SizeHelper.getArea(minimalSize)) {
            return false;
        }
        int w = inputSize.getWidth();
        int h = inputSize.getHeight();
        int xDivisor = ratio.getDenominator();
        Rational reversedRatio = new Rational(xDivisor, ratio.getNumerator());

        // Either aligned side may have been rounded up, so the side being scaled is first cut by
        // 16: for 1920x1088 at 16:9, 1072*16/9 is about 1905.8, inside 1904 to 1936, so it passes.
        if (w % 16 == 0 && h % 16 == 0) {
            return (isWithinRatio(Math.max(0, h - 16), w, ratio) || isWithinRatio(Math.max(0, w - 16), h, reversedRatio));
        } else if (w % 16 == 0) {
            return isWithinRatio(h, w, ratio);
        } else if (h % 16 == 0) {
            return isWithinRatio(w, h, reversedRatio);
        } else {
            return false;
        }
    }

    /**
     * Orders ratios by how their bounds, fitted to the reference ratio, relate to the target bounds:
     * ratios whose bounds cover the target come first, the smaller area first; the others follow,
     * the one overlapping the target more first.
     */
    public static final class RatioComparator implements Comparator {
        private final Rational targetRatio;
        private final Rational referenceRatio;
        /**
         * The target ratio, fitted into the reference bounds once and reused by every compare
         * call.
         */
        private final RectF targetBounds;

        @Override
        public final int compare(Object obj, Object obj2) {
            Rational ratio1 = (Rational) obj;
            Rational ratio2 = (Rational) obj2;
            // Equal ratios return 0 before any float math.
            if (ratio1.equals(ratio2)) {
                return 0;
            }
            RectF rectWithAR1 = toBounds(ratio1);
            RectF rectWithAR2 = toBounds(ratio2);
            boolean fitsIntoTarget1 = fitsWithin(rectWithAR1, targetBounds);
            boolean fitsIntoTarget2 = fitsWithin(rectWithAR2, targetBounds);
            if (fitsIntoTarget1 && fitsIntoTarget2) {
                // When both cover the target, the smaller area sorts first; signum turns the float
                // difference into -1, 0 or 1.
                return (int) Math.signum((rectWithAR1.width() * rectWithAR1.height()) - (rectWithAR2.width() * rectWithAR2.height()));
            }
            if (fitsIntoTarget1) {
                return -1;
            }
            if (fitsIntoTarget2) {
                return 1;
            }
            // When neither covers the target, the larger overlap is the better fit, so the sign is
            // negated to put it first.
            return -((int) Math.signum(overlapArea(rectWithAR1, targetBounds) - overlapArea(rectWithAR2, targetBounds)));
        }

        public RatioComparator(Rational ratio, Rational ratio2) {
            this.targetRatio = ratio;
            this.referenceRatio = ratio2 == null ? new Rational(4, 3) : ratio2;
            // This runs after referenceRatio is set because toBounds reads it.
            this.targetBounds = toBounds(ratio);
        }

        /**
         * Keeps the reference width for wider ratios and the reference height for narrower ones:
         * with reference 4:3, 16:9 gives 4 by 2.25 and 1:1 gives 3 by 3.
         */
        private RectF toBounds(Rational ratio) {
            if (ratio.floatValue() == this.referenceRatio.floatValue()) {
                return new RectF(0.0f, 0.0f, (float) this.referenceRatio.getNumerator(), (float) this.referenceRatio.getDenominator());
            } else if (ratio.floatValue() > this.referenceRatio.floatValue()) {
                return new RectF(0.0f, 0.0f, (float) this.referenceRatio.getNumerator(), (((float) ratio.getDenominator()) * ((float) this.referenceRatio.getNumerator())) / ((float) ratio.getNumerator()));
            } else {
                return new RectF(0.0f, 0.0f, (((float) ratio.getNumerator()) * ((float) this.referenceRatio.getDenominator())) / ((float) ratio.getDenominator()), (float) this.referenceRatio.getDenominator());
            }
        }

        private static boolean fitsWithin(RectF rectF, RectF rectF2) {
            return rectF.width() >= rectF2.width() && rectF.height() >= rectF2.height();
        }

        /**
         * All bounds start at the origin, so the smaller width times the smaller height is their
         * intersection area.
         */
        private static float overlapArea(RectF rectF, RectF rectF2) {
            return (rectF.width() < rectF2.width() ? rectF.width() : rectF2.width()) * (rectF.height() < rectF2.height() ? rectF.height() : rectF2.height());
        }
    }
}
