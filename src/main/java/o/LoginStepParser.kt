package o

/**
 * The back-end calls of the login steps ([ParserTemplateResult]): each sends the step's id and the
 * values the user gave, and answers the account chosen or the next step.
 */
interface LoginStepParser {
    fun confirmAccount(stepId: String, params: List<AnalyticsParam>): AccountParser

    fun requestAccount(stepId: String, params: List<AnalyticsParam>): AccountParser

    fun requestNextStep(stepId: String, params: List<AnalyticsParam>): AlphaCharacters
}
