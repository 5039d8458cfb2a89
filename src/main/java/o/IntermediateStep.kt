package o

/** A login step in which the back end names a further step before the login ends; [stepId] names it in the step's call. */
class IntermediateStep(val stepId: String) : AlphaCharacters
