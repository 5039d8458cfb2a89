/*
 * A Lottie value callback that returns the single object given at construction for every frame,
 * ignoring the frame information it receives.
 */
package o;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class StaticValueSource
        implements SimpleLottieValueCallback {
    private Object value;

    public StaticValueSource(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue(LottieFrameInfo frameInfo) {
        return this.value;
    }
}
