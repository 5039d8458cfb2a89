package o

/** The data a report carries; each kind of report adds its own. */
abstract class ReportPayload
