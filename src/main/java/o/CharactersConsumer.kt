/*
 * Adapts a ResultListener to a function, forwarding only non-null results.
 */
package o

public class CharactersConsumer(private val listener : ResultListener) : Function1<ResultData?, Unit> {
    override fun invoke(characters: ResultData?) {
        characters?.let(listener :: onResult)
    }
}
