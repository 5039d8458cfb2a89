// Stand-in for the chart library's data set interface (MPAndroidChart's IDataSet, not on Maven
// Central), under the name the app carried it as: a data set of entries of type E. Called members only.
package o;

public interface IDataSetHolder<E extends BaseEntry> {
}
