/*
 * Enumerates the three kinds a dependency definition may have.
 */
package app

enum class DefinitionKind {
    Singleton,
    Factory,
    Scoped
}
