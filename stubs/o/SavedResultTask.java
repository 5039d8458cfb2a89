// Stand-in for the CameraX lambda that tells a picture request's callback where its picture was saved;
// androidx.camera is not served.
package o;

public final class SavedResultTask implements Runnable {
    private final CaptureRequest request;
    private final ImageSaver.SaveResult result;

    public SavedResultTask(CaptureRequest request, ImageSaver.SaveResult result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
        request.callback.onImageSaved(result);
    }
}
