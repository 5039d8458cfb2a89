// Stand-in for the chart library's data-set interface (a series of entries of type T), carried
// under another name; PaintProvider extends it with its paint settings. Called members only.
package app;

public interface DataSeries<T> {
}
