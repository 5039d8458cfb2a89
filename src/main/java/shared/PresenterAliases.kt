package shared

/** The model of an HTML label element: its text is bound by the layout. */
typealias LabelHtmlElement = common.PresenterModel
