/*
 * Adapts a ResponseListener to a function type, forwarding only non-null response models.
 */
package app

internal class PaddingCallback(
    private val padding: ResponseListener
) : (Any?) -> Unit {

    override fun invoke(value: Any?) = handle(value as ResponseModel?)

    fun handle(model: ResponseModel?) {
        model?.let(padding::onResponse)
    }
}
