// Stand-in for the chart library's chart data (MPAndroidChart's ChartData, not on Maven Central),
// under the name the app carried it as: it keeps the data sets it is given (o.DataProvider extends it).
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataProvider<T extends IDataSetHolder<? extends BaseEntry>> {
    protected final List<T> dataSets;

    public BaseDataProvider() {
        this.dataSets = new ArrayList<>();
    }

    public BaseDataProvider(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }
}
