package o;

/**
 * Tells an array pool how to make, measure and name the arrays of one element type.
 */
public interface PoolArrayAdapter<T> {
    int getArrayLength(T array);

    String getTag();

    T newArray(int length);

    int getElementSize();
}
