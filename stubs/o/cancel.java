// Stand-in for a base interface of the scanning SDK's cipher/text helper (o.AutoValue_CrashlyticsReport_
// ApplicationExitInfo extends it), under the name the app carried it as; it declares nothing the app calls.
package o;

public interface cancel {
}
