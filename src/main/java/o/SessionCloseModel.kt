package o

/** The model that the session close screen's binding (SessionCloseBinding.setModel) is given. */
open class SessionCloseModel
