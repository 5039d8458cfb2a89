/*
 * Wraps a TemplateModel together with its ComponentHost as a ModelItem, adding no members.
 */
package app

public class TemplateItem(
    listener: ComponentHost,
    showLoader: TemplateModel,
) : ModelItem<TemplateModel>(listener, showLoader)
