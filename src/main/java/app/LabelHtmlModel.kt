package app

import common.PresenterModel

/** The model of an HTML label element: the HTML its label shows. */
interface LabelHtmlModel : PresenterModel {
    val html: String?
}
