package app

/** A field rule: the field's value must contain a match of [pattern], else [errorMessage] shows. */
class RegexRule(val key: String, val options: String?, val pattern: String, val errorMessage: String?)
