/*
 * Holder that binds a Context to two findOrCreateOverride values. All three are final and set once
 * by the annotated constructor, which takes the write override before the receiver override.
 */
package o;

import android.content.Context;

final class PropertyNamingStrategySnakeCaseStrategy {
    final findOrCreateOverride receiverOverride;
    final findOrCreateOverride writeOverride;
    final Context context;

    @faceImageDpiNativeSet
    PropertyNamingStrategySnakeCaseStrategy(Context context, findOrCreateOverride writeOverride, findOrCreateOverride receiverOverride) {
        this.context = context;
        this.writeOverride = writeOverride;
        this.receiverOverride = receiverOverride;
    }
}
