package o

/** Takes the characters that a capture screen is handed (o.CharacterForwarder, o.CharacterWriter pass them on). */
interface CharacterSink {
    fun accept(character: InputCharacter)
}
