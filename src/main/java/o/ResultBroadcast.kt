package o

/**
 * A broadcast that a screen waits for: the BROADCAST_TYPE it answers to and the result it carries,
 * which ResultBroadcastReceiver hands to its listener when a matching broadcast comes in.
 */
class ResultBroadcast(val broadcastType: String, val characters: ResultData)
