/*
 * Lottie integer animatable value. Each createAnimation call builds a new IntegerKeyframeAnimation
 * over the keyframes this value holds, which come from the list given to the constructor.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class TextBuffer extends AnimatableIntegerValue {
    public TextBuffer(List<Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(this.getKeyframes());
    }
}
