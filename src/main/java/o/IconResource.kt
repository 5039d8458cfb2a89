package o

/** The icon resource that a span parser puts into the text it parses. */
interface IconResource
