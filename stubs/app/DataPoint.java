// Stand-in for the chart library's data entry (one point of a data set), carried under another name.
package app;

public class DataPoint {
}
