package parser

/** ReferenceParserRequests' name for what getAction* answers: the action response. */
typealias ActionResult = model.BaseActionResponse
