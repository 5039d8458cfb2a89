package o

/** The login steps' name for ApiScope: the services and retry policies looked up by name. */
typealias ParserConfig = parser.ApiScope
