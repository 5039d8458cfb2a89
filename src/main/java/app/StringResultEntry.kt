/*
 * Returns the given timeout and template, and parses the key into a result on each call, or
 * returns null when there is no key.
 */
package app

class StringResultEntry(private val key: String?, private val timeoutMillis: Long, private val template: EntryTemplate) : ResultEntry() {

    override fun getTimeoutMillis(): Long = timeoutMillis

    override fun getResult(): EntryResult? = key?.let { EntryResult.parse(it) }

    override fun getTemplate(): EntryTemplate = template

}
