package app

/** What a screen event tracker follows: the screens (event keys) it tracks. */
class TrackerConfig(val trackedScreens: Set<String>)
