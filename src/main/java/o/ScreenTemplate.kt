package o

/**
 * A screen template: the actions it runs, in order, when TemplateActions executes it.
 */
class ScreenTemplate(val actions: List<() -> Unit>)
