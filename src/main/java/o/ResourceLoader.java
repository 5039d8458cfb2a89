/*
 * Declares a loader of values of type T that takes a Glide Priority, reports either the data or an
 * Exception to a Callback, and can be cancelled or reset.
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface ResourceLoader<T>
{
    void cancel();
    
    Class<T> getType();
    
    DataSource getFormat();
    
    void load(Priority options, Callback<? super T> callback);
    
    void reset();

    public interface Callback<T>
    {
        void onFailure(final Exception e);
        
        void onSuccess(final T data);
    }
}
