package o

/** A character handed to a [CharacterSink]; the forwarders read none of its members. */
interface InputCharacter
