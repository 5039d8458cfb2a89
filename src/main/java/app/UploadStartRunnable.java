/*
 * Delayed task that, when run, calls the service's worker-thread check, logs a verbose message,
 * then starts the uploader.
 */
package app;

final class UploadStartRunnable extends DelayedRunnable {
    final UploadService service;

    UploadStartRunnable(UploadService uploadService, ServiceHost serviceHost) {
        super(serviceHost);
        this.service = uploadService;
    }

    @Override
    public final void onRun() {
        this.service.checkOnWorkerThread();
        this.service.host.getLogs().verbose().log("Starting upload from DelayedRunnable");
        this.service.uploader.startUpload();
    }
}
