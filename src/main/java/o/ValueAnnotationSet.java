/*
 * Base for a Lottie animatable value backed by a list of keyframes, which is stored as given and
 * returned by getKeyframes.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ValueAnnotationSet<V, O> implements AnimatableValue<V, O> {

    public final List<Keyframe<V>> values;

    ValueAnnotationSet(V value) {
        // A single value becomes one keyframe in an immutable singleton list.
        this(Collections.singletonList(new Keyframe<V>(value)));
    }

    ValueAnnotationSet(List<Keyframe<V>> annotationsList) {
        this.values = annotationsList;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return values;
    }

    @Override
    public boolean isStatic() {
        // An empty list counts as static, and so does a single keyframe with no interpolator, x
        // interpolator or y interpolator; two or more keyframes never do.
        return values.isEmpty()
                || (values.size() == 1
                && values.get(0).interpolator == null
                && values.get(0).xInterpolator == null
                && values.get(0).yInterpolator == null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }

}
