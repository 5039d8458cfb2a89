// Stand-in for the embedded vector-animation engine (Lottie-like, carried under these names):
// the text animation over TextDocument keyframes.
package app;

import java.util.List;

public final class TextKeyframeAnimation extends KeyframeAnimation<TextDocument, TextDocument> {
    public TextKeyframeAnimation(List<Keyframe<TextDocument>> keyframes) {
        super(keyframes);
    }
}
