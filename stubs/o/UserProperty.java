// Stand-in for a Play-services measurement internal (the user property parcel, not served), under
// the name the app carried it as: a user property of the app that a measurement client hands to its
// service; the callers only hand it on, so it carries no members of its own.
package o;

final class UserProperty {
}
