/*
 * Represents one month pinned to its first day, with year, month, week length, month length and
 * start time read once when it is built. Instances made through of use a cleared UTC calendar.
 * They order by their calendars but are equal and hash by year and month alone. They travel
 * through a Parcel as two ints, year then month, which CREATOR reads back in that order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

final class CalendarMonth implements Comparable, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readInt yields the year that
            // writeToParcel wrote first.
            return CalendarMonth.of(parcel.readInt(), parcel.readInt());
        }

        public final Object[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };
    final Calendar calendar;
    final int daysInMonth;
    final int daysInWeek;
    String label;
    final int month;
    final long timeInMillis;
    final int year;

    public final int compareTo(Object obj) {
        return this.calendar.compareTo(((CalendarMonth) obj).calendar);
    }

    CalendarMonth(Calendar calendar) {
        // Field 5 is DAY_OF_MONTH; this changes the caller's calendar before the copy, so every
        // value below describes the first of the month.
        calendar.set(5, 1);
        this.calendar = CalendarUtils.copy(calendar);
        this.month = this.calendar.get(2);
        this.year = this.calendar.get(1);
        // getMaximum(7) is the largest DAY_OF_WEEK value, which is 7 on a Gregorian calendar.
        this.daysInWeek = this.calendar.getMaximum(7);
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    static CalendarMonth of(int year, int month) {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() removes the current time, so only the year and month set below count and every
        // other field keeps its default.
        instance.clear();
        instance.set(1, year);
        instance.set(2, month);
        return new CalendarMonth(instance);
    }

    final int getLeadingDays() {
        // Counts the blank cells before day one in a week grid. If the month starts on Tuesday (3)
        // and the week starts on Sunday (1), the result is 2. If it starts on Sunday (1) and the
        // week starts on Monday (2), -1 wraps to 6.
        int days = this.calendar.get(7) - this.calendar.getFirstDayOfWeek();
        return days < 0 ? days + this.daysInWeek : days;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        if (this.month != calendarMonth.month || this.year != calendarMonth.year) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    final int monthsUntil(CalendarMonth calendarMonth) {
        if (this.calendar instanceof GregorianCalendar) {
            // Example: from year 5, month 10 to year 6, month 1 gives 12 * 1 + (1 - 10) = 3; the
            // result is negative when the argument is earlier.
            return ((calendarMonth.year - this.year) * 12) + (calendarMonth.month - this.month);
        }
        throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
