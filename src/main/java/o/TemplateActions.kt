package o

/**
 * Runs a template's actions in order, then the completion it is handed.
 */
object TemplateActions {
    @JvmStatic
    fun execute(template: ScreenTemplate, onDone: () -> Unit) {
        template.actions.forEach { it() }
        onDone()
    }
}
