/*
 * Sets the activity's PIN reset template and then forwards the received reference.
 */
package o

internal class TemplateHandler(
    private val encoder: SecurityPinResetActivity,
    private val templateName: String?
) : Function1<String, Unit> {
    override fun invoke(p1: String) =
        handle(p1)

    fun handle(templateRef: String) {
        // Only a null templateName falls back to EMPTY, while a non-null name goes straight to
        // valueOf.
        val template = templateName?.let { PinResetTemplate.valueOf(it) }
            ?: PinResetTemplate.EMPTY
        encoder.setPinResetTemplate(template = template)
        encoder.handleTemplateRef(templateRef = templateRef)
    }
}
