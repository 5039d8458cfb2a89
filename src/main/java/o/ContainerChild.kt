package o

/** A child that a [ChildContainerLayout] makes for one of its items. */
interface ContainerChild
