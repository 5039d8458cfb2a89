package o;

public interface ResourceLoader<T>
{
    void cancel();
    
    Class<T> getType();
    
    DataFormat getFormat();
    
    /**
     * Results come back through the callback rather than a return value.
     */
    void load(LoadOptions options, Callback<? super T> callback);
    
    void reset();

    public interface Callback<T>
    {
        void onFailure(final Exception e);
        
        void onSuccess(final T data);
    }
}
