package o

/** The configuration a [ChildContainerLayout] gives each child it makes. */
open class ChildConfig
