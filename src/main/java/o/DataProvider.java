/*
 * Generic provider of data-set holders whose list constructor just forwards its configs to
 * BaseDataProvider.
 */
package o;

import java.util.List;

public abstract class DataProvider<T extends IDataSetHolder<? extends BaseEntry>> extends BaseDataProvider<T> {
    public DataProvider() {
    }
    public DataProvider(List<T> configs) {
        super(configs);
    }

}
