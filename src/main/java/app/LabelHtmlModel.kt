package app

/** The model of an HTML label element: the HTML its label shows. */
typealias LabelHtmlModel = model.HtmlLabel
