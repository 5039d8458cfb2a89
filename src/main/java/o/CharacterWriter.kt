/*
 * Passes each non-null character to the sink and drops null input.
 */
package o

class CharacterWriter(private val captureActivity: CharacterSink): (InputCharacter?) -> Unit {

    override fun invoke(ch: InputCharacter?) {

        if (ch != null) {
            captureActivity.accept(ch)
        }
    }
}
