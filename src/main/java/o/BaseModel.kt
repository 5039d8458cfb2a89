package o

/**
 * Base of the models that a screen's view model holds (o.SessionState is one).
 */
open class BaseModel
