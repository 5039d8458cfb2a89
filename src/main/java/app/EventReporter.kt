package app

/** Reports a tracker's events onwards. */
interface EventReporter
