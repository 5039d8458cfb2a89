package o

/**
 * The state of a field's calendar, which a date field asks its provider for. No caller reads
 * anything of it yet.
 */
class CalendarState
