package parser

/** ReferenceParserRequests' name for what getScreenManager* answers: the screens to show. */
typealias ScreenManagerResult = model.AEScreenManager
