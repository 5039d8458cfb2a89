// Stand-in for a Play services internal (not served), under the name the app carried it as: the
// client that a remote callback is made for; the callers only hand it on.
package o;

public class setLocalDefinitions {
}
