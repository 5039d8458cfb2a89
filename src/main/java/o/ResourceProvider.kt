package o

/** What hands the app its resources (ResourcesWrapper adapts Android's). */
interface ResourceProvider
