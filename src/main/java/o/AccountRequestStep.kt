package o

/** A login step in which the back end asks the user to pick an account; [stepId] names it in the step's call. */
class AccountRequestStep(val stepId: String) : AlphaCharacters
