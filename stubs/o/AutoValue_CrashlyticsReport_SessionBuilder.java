// Stand-in for the application-side interface of the scanning SDK that its dependency module casts the
// application context to (as o.setSuffixText, which it extends), under the name the app carried it
// as; o.populateFramesList is made from it. Member-less: no caller reads one.
package o;

public interface AutoValue_CrashlyticsReport_SessionBuilder extends setSuffixText {
}
