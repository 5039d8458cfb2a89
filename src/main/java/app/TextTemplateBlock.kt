/*
 * Template block that stores its hidden flag, as the text "true" or "false", under the data's text
 * key before the base class fills the template.
 */
package app

class TextTemplateBlock : TemplateBlock<CA_SVPlayerData>() {

    private var isHidden: Boolean = false
    private var textColors: TextColors? = null

    override fun fillTemplate(template: TemplateValues): TemplateValues {
        template.put(data.text, this.isHidden.toString())
        return super.fillTemplate(template)
    }

    override fun render(): Boolean {
        super.render()
        throw NullPointerException()
    }
}
