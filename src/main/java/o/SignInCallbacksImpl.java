/*
 * Callback stub whose onResolved does nothing, so resolved responses are dropped.
 */
package o;

public class SignInCallbacksImpl extends SignInCallbacksStub {
    @Override
    public void onResolved(ResponseHolder responseHolder) {
    }
}
