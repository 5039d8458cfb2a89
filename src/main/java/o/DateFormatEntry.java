package o;

/** One entry of a DateFormatsHolder, as o.DateFormatIterator hands it out; no member of it is read. */
final class DateFormatEntry {
}
