package o

/** Something the map search tells its screen once: show a POI, navigate to it, close, ... */
abstract class SearchEvent
