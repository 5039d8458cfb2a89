package app

/** A place whose opening hours are checked ([OpeningHours.refresh]): the time it is checked at. */
interface Place {
    val time: TimePoint
}
