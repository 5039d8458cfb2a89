// Stand-in for androidx.profileinstaller's ProfileInstaller result codes, under the name
// o.ProfileInstallRequest carried it as; only its callback is used.
package o;

public final class ProfileResults {
    private ProfileResults() {
    }

    /** Stand-in for ProfileInstaller.DiagnosticsCallback: receives result codes and errors. */
    public interface Callback {
        void onResultCode(int code, Object data);

        void onError(int code, Throwable error);
    }
}
