/*
 * Extension of SmoothCalendarLayoutManager whose implementers also supply a text label.
 */
package o;

public interface LabelProvider extends SmoothCalendarLayoutManager {
    String getLabel();
}
