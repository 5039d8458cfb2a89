package app

/** Base of the events that carry data of their own (ValueEvent). */
open class BaseEvent
