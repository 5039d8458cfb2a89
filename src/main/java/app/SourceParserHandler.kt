/*
 * Ties a SourceParser to a Session through ParserHandler, adding nothing of its own.
 */
package app

class SourceParserHandler(session: Session, originalParser: SourceParser) : ParserHandler<SourceParser>(session, originalParser)
