package adaptive

/** The names AdaptivePresenterFactory gives the presenter side of the element contract. */
typealias ElementPresenter = common.Presenter
typealias PresenterFactory = common.TabFactory
typealias AEElement = common.AEElement
