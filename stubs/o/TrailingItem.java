// Stand-in for the undefined value of the measurement SDK's script engine, under the name the app carried
// it as (o.TrailingItem): sorted after every other item; "undefined" as a string, NaN as a number.
package o;

public final class TrailingItem implements SortItem {
    public static final TrailingItem INSTANCE = new TrailingItem();

    private TrailingItem() {
    }

    @Override
    public String getSortKey() {
        return "undefined";
    }

    @Override
    public Double getValue() {
        return Double.valueOf(Double.NaN);
    }
}
