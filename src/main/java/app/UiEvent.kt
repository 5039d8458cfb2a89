package app

/** Something a view model asks its screen to show or do, sent through its events. */
open class UiEvent : NavigationAction()
