// Stand-in for a Google Play services value handed to a remote callback (anyVisible), under the
// name the app carried it as; no member of it is read here.
package o;

public class _findDefaultValue {
}
