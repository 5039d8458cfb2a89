package app

/**
 * What the card activation resolves from the dependency container to identify the card; the
 * screen reads nothing of it yet.
 */
class IdentifierProvider

/** The dependency containers of the screens, under the name the card activation uses. */
typealias DependencyContainers = ui.ComponentDependencies
