// Stand-in for a value of the measurement SDK's script engine as its array sort sees it, under the name
// the app carried it as (o.SortItem): its string form (the natural sort key) and its number.
package o;

public interface SortItem {
    String getSortKey();

    Double getValue();
}
