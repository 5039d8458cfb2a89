/*
 * Wraps one object as a Glide Resource. The constructor rejects null with NullPointerException,
 * the size is fixed at 1 and recycle does nothing.
 */
package o;

import com.bumptech.glide.load.engine.Resource;

public class NonNullHolder<T> implements Resource<T>
{
    private T value;
    
    public NonNullHolder(final T value) {
        super();
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = value;
    }
    
    @Override
    public final Class<T> getResourceClass() {
        // Returns the runtime class, which may be a subclass of T.
        return (Class<T>)this.value.getClass();
    }
    
    @Override
    public final T get() {
        return this.value;
    }
    
    @Override
    public final void recycle() {
    }
    
    @Override
    public final int getSize() {
        return 1;
    }
}
