/*
 * Adapter for a RecyclerView list of year labels in a CalendarPicker. Each bound row gets its year
 * as text and as a formatted content description, a style chosen from today's year and the
 * selected dates, and a click listener. Clicking a year picks that year in the picker's current
 * month, keeps it within the picker's range, then switches the picker to day mode.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

/**
 * One row per item; the row count comes from range.monthCount, and each row shows the year
 * range.start.year plus its position.
 */
final class CalendarDayAdapter
  extends RecyclerView.Adapter
{
  final CalendarPicker<?> calendarPicker;
  
  CalendarDayAdapter(CalendarPicker<?> calendarPicker)
  {
    this.calendarPicker = calendarPicker;
  }
  
  public final int getItemCount()
  {
    return calendarPicker.range.monthCount;
  }
  
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    DayViewHolder viewHolder = (DayViewHolder)holder;
    // With a start year of 2000, position 5 shows the year 2005.
    final int year = calendarPicker.range.start.year + position;
    // The string resource serves as a format pattern, with the year as its single argument.
    String description = viewHolder.textView.getContext().getString(2131887252);
    viewHolder.textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
    viewHolder.textView.setContentDescription(String.format(description, Integer.valueOf(year)));
    CalendarStyles styles = calendarPicker.styles;
    Calendar calendar = CalendarUtils.getToday();
    DayStyle style;
    // Field 1 is Calendar.YEAR. Rows for the current year start with todayStyle, and other rows
    // start with defaultStyle.
    if (calendar.get(1) == year) {
      style = styles.todayStyle;
    } else {
      style = styles.defaultStyle;
    }
    // A selected date in this row's year overrides that choice with selectedStyle. The loop reuses
    // the today calendar, which is no longer needed after the first check.
    for (Long date : calendarPicker.selectedDates.getDates())
    {
      calendar.setTimeInMillis(date.longValue());
      if (calendar.get(1) == year) {
        style = styles.selectedStyle;
      }
    }
    style.apply(viewHolder.textView);
    viewHolder.textView.setOnClickListener(new View.OnClickListener()
    {
      public final void onClick(View view)
      {
        // The month comes from the picker's current calendar, so choosing 2005 while March is
        // shown gives March 2005 before clamping.
        CalendarMonth day = CalendarMonth.of(year, calendarPicker.calendar.month);
        RangeSelection range = calendarPicker.range;
        CalendarMonth start = range.start;
        // Clamp the chosen day into the selectable range
        if (day.calendar.compareTo(start.calendar) < 0)
        {
          day = range.start;
        }
        else
        {
          CalendarMonth end = range.end;
          if (day.calendar.compareTo(end.calendar) > 0) {
            day = range.end;
          }
        }
        calendarPicker.selectDay(day);
        calendarPicker.setMode(CalendarPicker.Mode.DAY);
      }
    });
  }
  
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // The cast needs the inflated layout's root to be a TextView; it is not attached to parent.
    TextView textView = (TextView)LayoutInflater.from(parent.getContext()).inflate(2131558709, parent, false);
    return new DayViewHolder(textView);
  }
  
  public static final class DayViewHolder
    extends RecyclerView.ViewHolder
  {
    final TextView textView;
    
    DayViewHolder(TextView textView)
    {
      super(textView);
      this.textView = textView;
    }
  }
}
