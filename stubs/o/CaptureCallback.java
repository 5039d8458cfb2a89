// Stand-in for CameraX's TakePictureCallback (androidx.camera is not served), under the name the app
// carried it as: the steps of a picture request, told on the main thread.
package o;

public interface CaptureCallback {
    void onImageCaptured();

    void onFinalResult(ImageSaver.SaveResult result);

    void onFinalImage(CapturedImage image);

    void onCaptureFailure(CaptureException error);

    boolean isFinished();

    void onRetryableFailure(CaptureException error);
}
