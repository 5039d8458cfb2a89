/*
 * Client contract that takes a sign-in result callback and signals completion.
 */
package o;

public interface SignInCallbacks
        extends ApiDefinition.Client {

    public void setCallback(SignInResultCallback callback);

    public void onComplete();
}
