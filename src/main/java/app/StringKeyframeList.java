/*
 * Keyframe list of TextDocument values; createValue wraps the stored keyframes in a new
 * TextKeyframeAnimation.
 */
package app;

import java.util.List;

public final class StringKeyframeList extends BaseKeyframeValue<TextDocument, TextDocument> {
    public StringKeyframeList(List<Keyframe<TextDocument>> list) {
        super(list);
    }

    @Override
    public final KeyframeAnimation createValue() {
        return new TextKeyframeAnimation(super.keyframes);
    }
}
