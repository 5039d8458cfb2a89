// Stand-in for appcompat's styleable ids, under the name the app carried them as (o.AttrIds): the seek
// bar's attributes are appcompat's AppCompatSeekBar styleable as the app's R links it.
package o;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

final class AttrIds {
    private AttrIds() {
    }

    static final class Styleable {
        static final int[] seekBar = R.styleable.AppCompatSeekBar;
        static final int seekBarThumb = R.styleable.AppCompatSeekBar_android_thumb;
        static final int seekBarTickMark = R.styleable.AppCompatSeekBar_tickMark;
        static final int seekBarTickMarkTint = R.styleable.AppCompatSeekBar_tickMarkTint;
        static final int seekBarTickMarkTintMode = R.styleable.AppCompatSeekBar_tickMarkTintMode;

        private Styleable() {
        }
    }
}
