package app

/** The value an event carries (ValueEvent). */
interface EventValue
