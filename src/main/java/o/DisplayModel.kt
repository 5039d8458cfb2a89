package o

/** The model that a display layout's binding (BaseDataBinding.setModel) is given. */
open class DisplayModel
