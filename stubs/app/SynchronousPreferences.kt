// Stand-in for the preferences library's mark of preferences that must be written synchronously
// (outside code, not served); it has no members of its own.
package app

interface SynchronousPreferences
