// Stand-in for Okio's Options (a set of byte strings a buffered source selects from), under the name the app
// carried it as (o.isMrzVerified). The app's buffered-source interface names it as a type only; no member is called.
package o;

public final class isMrzVerified {
}
