package o

/** A response's action field under the name some responses give it: the back end's action. */
typealias ActionDescriptor = app.Action
