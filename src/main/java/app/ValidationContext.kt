package app

/** The form a field validator checks a field of. */
interface ValidationContext
