package o;

/**
 * The model that the detection layout's binding ({@link AutoValue_CrashlyticsReportWithSessionId})
 * keeps as its displayVersion; the layout reads none of its members.
 */
public class getDisplayVersion {
}
