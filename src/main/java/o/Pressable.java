/*
 * Glide RequestOptions subtype that casts the results of apply and clone back to Pressable, so
 * chained calls keep this type.
 */
package o;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class Pressable extends RequestOptions implements Cloneable {
    public final Pressable mergeFrom(BaseRequestOptions<?> options) {
        return (Pressable) super.apply(options);
    }

    /**
     * Copies through the request options' own clone, not Object.clone.
     */
    @Override
    public final Pressable clone() {
        return (Pressable) super.clone();
    }
}
