/*
 * Handles image-available callbacks for an ImageCollector by taking the latest image and matching
 * its stage id tag against the collector's pending stage ids. A matching image goes to the
 * collector's output image sink. When the last pending id arrives, the request is cleared and
 * completed. A missing image or an unexpected stage id becomes a capture error on the current
 * request.
 */
package app;

import android.os.Looper;

import java.util.Objects;

import o.LinearLayoutManager;

public final class ImageAvailableListener implements LinearLayoutManager.read {
    public final ImageCollector collector;

    public ImageAvailableListener(ImageCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void read(LinearLayoutManager linearLayoutManager) {
        ImageCollector collector = this.collector;
        try {
            CapturedImage image = linearLayoutManager.RemoteActionCompatParcelizer();
            if (image == null) {
                collector.reportError(new CaptureError(2, "Failed to acquire latest image", null));
                return;
            }
            if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
                throw new IllegalStateException("Not in application's main thread");
            } else if (collector.currentRequest == null) {
                // With no request in progress there is nowhere to deliver the image, so it is
                // closed and dropped.
                image.close();
            } else {
                // The stage id is an Integer tag stored under the current request's tagKey; a
                // missing tag throws NullPointerException, which the catch below does not handle.
                Integer num = (Integer) Objects.requireNonNull(image.getInfo().getTags().getTag(collector.currentRequest.tagKey));
                int intValue = num.intValue();
                if (collector.pendingStageIds.contains(num)) {
                    collector.pendingStageIds.remove(num);
                    Objects.requireNonNull(collector.output);
                    collector.output.getImageSink().write(image);
                    if (collector.pendingStageIds.isEmpty()) {
                        StageRequest request = collector.currentRequest;
                        // Cleared before the callback runs, so the finished request no longer
                        // counts as current, and a later reportError cannot reach it.
                        collector.currentRequest = null;
                        request.callback.onCaptureComplete();
                        return;
                    }
                    // Other stage ids are still outstanding, so the request stays current.
                    return;
                }
                // An id that is not pending, such as a second image for a stage already delivered,
                // is turned into an exception that the catch below reports.
                StringBuilder sb = new StringBuilder();
                sb.append("Received an unexpected stage id");
                sb.append(intValue);
                throw new IllegalStateException(sb.toString());
            }
        } catch (IllegalStateException e) {
            // Every IllegalStateException raised above goes to the current request's failure
            // callback, with the exception attached as the cause.
            collector.reportError(new CaptureError(2, "Failed to acquire latest image", e));
        }
    }
}
