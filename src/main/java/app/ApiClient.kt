package app

/** The back end's JSON-RPC client under the name the request writers of this package use. */
typealias ApiClient = o.ApiClient
