package adaptive

/** The names AdaptivePresenterFactory gives the presenter side of the element contract. */
typealias ElementContext = common.AEContext
typealias ElementPresenter = common.Presenter
typealias PresenterFactory = common.TabFactory
typealias AEElement = common.AEElement
