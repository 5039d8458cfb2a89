/*
 * Singleton populator that fills a SessionSettings.Builder from a settings holder. When the holder
 * has default session settings, it starts from their template type, callbacks and options.
 * CameraSettings' config can then override the template type and supplies a capture callback. That
 * callback is wrapped and added once, and the camera's request options are appended last.
 */
package o;

class ResourceLoadAction implements SessionSettings.Populator {
    static final ResourceLoadAction INSTANCE = new ResourceLoadAction();

    @Override
    public void populate(SettingsHolder<?> settingsHolder, SessionSettings.Builder builder) {
        SessionSettings call = settingsHolder.defaultSessionSettings();
        Options options = ImmutableOptions.empty();
        // Uses the global default template when the holder provides no default session settings.
        int templateType = SessionSettings.defaultSettings().templateType;
        if (call != null) {
            templateType = call.templateType;
            builder.addCallbacks(call.callbacks);
            options = call.options;
        }
        // Wraps the chosen options in a MutableOptions before storing them on the builder.
        builder.options = MutableOptions.from(options);
        CameraSettings cameraSettings = new CameraSettings(settingsHolder);
        builder.templateType = cameraSettings.config.retrieve(CameraSettings.TEMPLATE_TYPE_OPTION, Integer.valueOf(templateType)).intValue();
        CaptureCallbackWrapper callbackWrapper = new CaptureCallbackWrapper(cameraSettings.config.retrieve(CameraSettings.CAPTURE_CALLBACK_OPTION, new CaptureCallbacks.DefaultCallback()));
        // The contains check, which uses CaptureCallbackWrapper's equals, keeps an equal wrapper
        // from being added twice.
        if (!builder.captureCallbacks.contains(callbackWrapper)) {
            builder.captureCallbacks.add(callbackWrapper);
        }
        builder.addOptions(cameraSettings.requestOptions());
    }
}
