// Stand-in for androidx.core's nested-scrolling parent interface, under the name the app carried it as
// (o.copyCurrentEvent): o.getFeatureMask extends it and uses none of its members.
package o;

public interface copyCurrentEvent {
}
