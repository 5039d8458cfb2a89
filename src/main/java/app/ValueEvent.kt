/*
 * Event that carries one EventValue on top of BaseEvent.
 */
package app

open class ValueEvent(
    val value: EventValue
) : BaseEvent()
