package app

/** One entry of an [AsyncGroupData] response. */
interface GroupEntry
