package o

/** The state the back end answers to "getPlaybackState" (o.RawParser16_2 asks for it); callers read none of its fields. */
class PlaybackState
