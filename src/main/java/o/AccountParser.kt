package o

/** A typed parcelable value of a back-end answer (the account a login step names): the model's AccountParser. */
typealias AccountParser = model.AccountParser
