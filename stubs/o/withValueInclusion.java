// Stand-in for ConstraintLayout's Barrier as the app carried it; it hands on to the served
// androidx.constraintlayout.widget.Barrier.
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Barrier;

public class withValueInclusion extends Barrier {
    public withValueInclusion(Context context) {
        super(context);
    }

    public withValueInclusion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
