package o

/** The back-end calls that a reference's processor runs (the parser package's interface). */
typealias ReferenceParser = parser.ReferenceParser
