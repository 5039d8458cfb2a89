// Stand-in for a Microblink scanning SDK internal (not served), under the name the app carried it as
// (o.PlaceholderText): the placeholder that a token provider finds in a template; the app calls none
// of its members.
package o;

public final class PlaceholderText {
}
