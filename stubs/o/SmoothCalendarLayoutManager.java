// Stand-in for a library's marker interface, under the name the app carried it as
// (o.SmoothCalendarLayoutManager): o.LabelProvider extends it and uses none of its members.
package o;

public interface SmoothCalendarLayoutManager {
}
