package app

/**
 * Writes through the StorageClient it is given.
 */
class StorageConsumer(val write: StorageClient)
