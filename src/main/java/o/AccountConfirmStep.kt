package o

/** A login step in which the back end asks the user to confirm an account; [stepId] names it in the step's call. */
class AccountConfirmStep(val stepId: String) : AlphaCharacters
