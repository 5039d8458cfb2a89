/*
 * Builds an options set for a camera use case from a capture type and an int mode. It inserts a
 * session config whose template comes from TemplateTypes.select, a capture config whose template
 * type is chosen by the switch below, and unpackers chosen by type. For PREVIEW it adds a cached
 * preview size, and for video capture and stream sharing it adds a video-usage flag. Every type
 * also gets the current display rotation, and the mutable options are passed to
 * ReadOnlyOptions.copyOf at the end.
 */
package o;

import android.content.Context;
import android.util.Size;

public final class CaptureRequestBuilder implements CaptureConfigFactory {
    final DisplaySizeProvider sizeProvider;

    public CaptureRequestBuilder(Context context) {
        this.sizeProvider = DisplaySizeProvider.getInstance(context);
    }

    @Override
    public final CaptureConfig getConfig(CaptureConfigFactory.CaptureType captureType, int i) {
        MutableOptions options = MutableOptions.create();
        SessionSettings.Builder sessionBuilder = new SessionSettings.Builder();
        sessionBuilder.base.templateType = TemplateTypes.select(captureType, i);
        options.insert(ConfigOptions.SESSION_CONFIG, sessionBuilder.build());
        options.insert(ConfigOptions.SESSION_UNPACKER, SessionUnpacker.INSTANCE);
        CaptureSettings.Builder captureBuilder = new CaptureSettings.Builder();
        // The capture template defaults to 3, which VIDEO_CAPTURE and STREAM_SHARING keep.
        // IMAGE_CAPTURE uses 5 when i is 2 and 2 otherwise, and every other type uses 1. For
        // example, IMAGE_CAPTURE with i = 1 gives 2.
        int i2 = 3;
        switch (captureType) {
            case IMAGE_CAPTURE:
                if (i == 2) {
                    i2 = 5;
                    break;
                } else {
                    i2 = 2;
                    break;
                }
            case VIDEO_CAPTURE:
            case STREAM_SHARING:
                break;
            default:
                i2 = 1;
                break;
        }
        captureBuilder.templateType = i2;
        options.insert(ConfigOptions.CAPTURE_CONFIG, captureBuilder.build());
        // Only IMAGE_CAPTURE gets ImageCaptureUnpacker, and every other type shares
        // CaptureUnpacker.
        options.insert(ConfigOptions.CAPTURE_UNPACKER, captureType == CaptureConfigFactory.CaptureType.IMAGE_CAPTURE ? ImageCaptureUnpacker.INSTANCE : CaptureUnpacker.INSTANCE);
        if (captureType == CaptureConfigFactory.CaptureType.PREVIEW) {
            DisplaySizeProvider provider = this.sizeProvider;
            Size size;
            // The preview size is computed once and cached on the provider.
            if (provider.previewSize != null) {
                size = provider.previewSize;
            } else {
                provider.previewSize = provider.computePreviewSize();
                size = provider.previewSize;
            }
            options.insert(SizeOptions.PREVIEW_SIZE, size);
        }
        // Rotation is read from the display on each call rather than cached like the preview size,
        // so every config gets the rotation at the time it is built.
        int rotation = this.sizeProvider.getDisplay(true).getRotation();
        options.insert(SizeOptions.TARGET_ROTATION, Integer.valueOf(rotation));
        if (captureType == CaptureConfigFactory.CaptureType.VIDEO_CAPTURE || captureType == CaptureConfigFactory.CaptureType.STREAM_SHARING) {
            options.insert(ConfigOptions.VIDEO_USAGE, Boolean.TRUE);
        }
        return ReadOnlyOptions.copyOf(options);
    }
}
