package o

/** The hidden-class lookup under the name the loaders and crypto helpers use: [HiddenClassLoader]. */
typealias ReflectionCache = HiddenClassLoader
