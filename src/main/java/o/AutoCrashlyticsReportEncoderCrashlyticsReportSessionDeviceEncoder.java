package o;

/**
 * Click target of a burger menu's items (crash-report name reused): the menu's click listeners
 * hand each item click to the target they were built with.
 */
public interface AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder {
    void onApplicationClick();

    void onLogClick();

    void onSignalClick();

    void onExecutionClick();

    void onExceptionClick();

    void onBinaryImageClick();

    static void onApplicationClick(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder target) {
        target.onApplicationClick();
    }

    static void onLogClick(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder target) {
        target.onLogClick();
    }

    static void onSignalClick(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder target) {
        target.onSignalClick();
    }

    static void onExecutionClick(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder target) {
        target.onExecutionClick();
    }

    static void onExceptionClick(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder target) {
        target.onExceptionClick();
    }

    static void onBinaryImageClick(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder target) {
        target.onBinaryImageClick();
    }
}
