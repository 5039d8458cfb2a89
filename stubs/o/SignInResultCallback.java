// Stand-in for Google Play services' sign-in result callback (carried under this name): what a sign-in
// client reports its outcome to. No sign-in runs here, so nothing calls it.
package o;

public interface SignInResultCallback {
}
