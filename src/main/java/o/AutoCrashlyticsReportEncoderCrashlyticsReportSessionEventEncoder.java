/*
 * Getter and setter pair for one recognizeImage value.
 */
package o;

public interface AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder {
    recognizeImage getEvent();
    void setEvent(recognizeImage event);
}
