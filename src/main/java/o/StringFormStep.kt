/*
 * Form step whose content, initially and for any value, is one row of title and subtitle cells.
 */
package o

class StringFormStep(
    host: FormHost
) : FormStep<String>(host) {

    override fun contentFor(value: String) = FormContent.Row(
        cell(title()),
        cell(subtitle())
    )

    override fun initialContent() = FormContent.Row(
        cell(title()),
        cell(subtitle())
    )
}
