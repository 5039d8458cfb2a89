/*
 * Wraps an image processor taken from a config. The constructor accepts only version 4 configs,
 * and process runs the request as a ProcessCall through Tasks.submit and waits for its result.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SidecarCompatTranslatingCallback {
    final ErrorHandler<Throwable> errorHandler;
    final Executor executor;
    final ImageProcessor processor;

    public SidecarCompatTranslatingCallback(ProcessorConfig config) {
        if (config.version == 4) {
            this.executor = config.executor;
            // A null processor throws NullPointerException here.
            this.processor = Objects.requireNonNull(config.processor);
            this.errorHandler = config.errorHandler;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final ImageProcessor.Result process(ImageProcessor.Request request) throws ProcessException {
        try {
            return (ImageProcessor.Result) Tasks.submit(new ProcessCall(this, request)).get();
        } catch (Exception e) {
            // When the caught exception has a cause, that cause is reported; otherwise the
            // exception itself is. Every failure, interruption included, becomes a
            // ProcessException with code 0.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new ProcessException(0, "Failed to invoke ImageProcessor.", cause);
        }
    }
}
