// Stand-in for Play services' OnSuccessListener (not served): told the result of a task that succeeded.
package common;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
