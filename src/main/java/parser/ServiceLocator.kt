package parser

/** ReferenceParserRequests' name for ApiScope: the services and retry policies looked up by name. */
typealias ServiceLocator = ApiScope
