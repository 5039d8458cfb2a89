// Stand-in for the chart library's bar data set interface (MPAndroidChart's IBarDataSet), under the
// name the app carried it as (o.ChartDataSource): a data set (o.IDataSet) of bar entries (o.ChartEntry).
package o;

public interface ChartDataSource extends IDataSet<ChartEntry> {
}
