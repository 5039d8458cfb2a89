package shared

/** The inflater the shared presenters use: common.BindingInflater. */
typealias BindingInflater = common.BindingInflater
