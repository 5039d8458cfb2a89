/*
 * Callback with two hooks. One receives a value together with its Lottie value callback. The other
 * receives KeyPaths with an index and a list.
 */
package o;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface ValueSeparatorCallback {

    <T> void onValue(T value, LottieValueCallback<T> type);

    void onPayloads(KeyPath payload, int index, List<KeyPath> payloads, KeyPath other);
}
