// Stand-in for the result runnable of androidx.profileinstaller's DeviceProfileWriter, under the name
// o.ProfileInstallRequest carried it as: hands one result code to the writer's callback on its executor.
package o;

public final class ResultNotifier implements Runnable {
    private final ProfileInstallRequest request;
    private final int code;
    private final Throwable error;

    public ResultNotifier(ProfileInstallRequest request, int code, Throwable error) {
        this.request = request;
        this.code = code;
        this.error = error;
    }

    @Override
    public void run() {
        request.callback.onResultCode(code, error);
    }
}
