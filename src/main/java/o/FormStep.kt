package o

/**
 * One step of a form that takes a value of type T: it shows [initialContent] until a value is given,
 * then [contentFor] that value. Its title and subtitle come from its [host].
 */
abstract class FormStep<T>(val host: FormHost) {
    abstract fun contentFor(value: T): FormContent

    abstract fun initialContent(): FormContent

    protected fun title(): String? = host.title()

    protected fun subtitle(): String? = host.subtitle()

    protected fun cell(text: String?): FormContent.Cell = FormContent.Cell(text)
}
