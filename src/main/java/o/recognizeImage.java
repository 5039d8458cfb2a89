package o;

/**
 * The event that o.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventEncoder gets and sets
 * (a name borrowed from the scanning SDK); its holders pass it on as it is.
 */
public class recognizeImage {
}
