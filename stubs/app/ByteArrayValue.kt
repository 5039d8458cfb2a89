// Stand-in for a byte-array value of the preferences library the app carried (outside code, not
// served): a stored value that reads as bytes.
package app

interface ByteArrayValue {
    fun asByteArray(): ByteArray
}
