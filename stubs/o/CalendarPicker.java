// Stand-in for the material date picker's calendar (not reachable in the served material library, where
// it is package-private), under the name the app carried it as: the year grid of o.CalendarDayAdapter
// reads its range, styles, selection and shown month, and selects a month and the day mode. It keeps
// what is set. Called members only.
package o;

public class CalendarPicker<S> {
    /** The months that may be chosen. */
    RangeSelection range;

    /** The looks of today, a selected and any other entry. */
    CalendarStyles styles;

    /** What the user has selected. */
    DateSelection selectedDates;

    /** The month shown. */
    CalendarMonth calendar;

    /** Whether the days of a month or the years are shown. */
    Mode mode = Mode.DAY;

    public enum Mode {
        DAY, YEAR
    }

    /** Shows the given month. */
    final void selectDay(CalendarMonth month) {
        this.calendar = month;
    }

    final void setMode(Mode mode) {
        this.mode = mode;
    }

    /** The dates a picker has selected, in milliseconds. */
    public interface DateSelection {
        java.util.Collection<Long> getDates();
    }
}
