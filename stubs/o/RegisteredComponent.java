// Stand-in for a component registered on a Firebase app, under the name the app carried it as; the
// callers only look it up and hand it on, so it carries no members of its own.
package o;

public final class RegisteredComponent {
}
