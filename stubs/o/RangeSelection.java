// Stand-in for the material date picker's bounds (package-private in the served material library), under
// the name the app carried it as: the first and last month that may be chosen, and the count of rows the
// year grid of o.CalendarDayAdapter shows. Keeps what it is given.
package o;

final class RangeSelection {
    final CalendarMonth start;
    final CalendarMonth end;
    final int monthCount;

    RangeSelection(CalendarMonth start, CalendarMonth end, int monthCount) {
        this.start = start;
        this.end = end;
        this.monthCount = monthCount;
    }
}
