package app

/**
 * Told of the network state of a client ([ClientInfo.attach] hands it over).
 */
interface NetworkCallback
