// Stand-in for Glide's ArrayPool, under the name o.ImageSource (Glide's ImageReader) carried it as: the
// byte array pool the header parsers borrow buffers from. It hands on to the served Glide pool.
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class DeserializationContext {
    public final ArrayPool arrayPool;

    public DeserializationContext(ArrayPool arrayPool) {
        if (arrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.arrayPool = arrayPool;
    }
}
