// Stand-in for the result wrapper of the scanning SDK's fraud-check calls (what their continuations are
// resumed with), under the name the app carried it as.
package o;

public final class setPasswordVisibilityToggleTintList<T> {
    private setPasswordVisibilityToggleTintList() {
    }
}
