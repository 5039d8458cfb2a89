package o

/**
 * Passes non-null characters on to the given sink.
 */
class CharacterForwarder(private val dispatcher: CharacterSink) : (InputCharacter?) -> Unit {
    override fun invoke(character: InputCharacter?) {
        // Null characters are dropped, so the sink only gets non-null input.
        if (character != null)
            dispatcher.accept(character)
    }
}
