package app

/** The activation's name for a key-value request parameter. */
typealias Parameter = o.RequestParameter
