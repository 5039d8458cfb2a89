package common

/** A screen that lays its elements out wide (the tablet layout). */
interface WideHostFragment
