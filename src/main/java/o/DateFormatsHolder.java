package o;

import java.util.ArrayList;
import java.util.List;

/** Keeps date-format entries in order; o.DateFormatIterator walks them up to the first empty slot. */
final class DateFormatsHolder {
    final List<DateFormatEntry> entries = new ArrayList<>();
}
