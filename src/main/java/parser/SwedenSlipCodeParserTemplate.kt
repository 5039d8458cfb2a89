package parser

/**
 * What the back end answers to changeUserData.
 */
interface SwedenSlipCodeParserTemplate
