/*
 * Callback that receives a non-null ResultData when a result arrives.
 */
package o

public interface ResultListener {
    public fun onResult(characters : ResultData)
}
