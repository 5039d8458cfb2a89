// Stand-in for Lottie's star/polygon shape model, under the name the animation parsers of o carried it
// as (o.StarShape): it is the served com.airbnb.lottie.model.content.PolystarShape (whose Type it
// inherits), made with the fields o.StarParser reads and drawn in the file's direction.
package o;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.PolystarShape;

public class StarShape extends PolystarShape {
    public StarShape(String name, Type type, AnimatableFloatValue points,
            AnimatableValue<PointF, PointF> position, AnimatableFloatValue rotation,
            AnimatableFloatValue innerRadius, AnimatableFloatValue outerRadius,
            AnimatableFloatValue innerRoundedness, AnimatableFloatValue outerRoundedness, boolean hidden) {
        super(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness,
                outerRoundedness, hidden, false);
    }
}
