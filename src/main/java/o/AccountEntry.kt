package o

/**
 * One typed entry of a push's data, as [PushTanChecker] reads it: its type (such as "SECTION") and
 * its value.
 */
class AccountEntry(@JvmField val type: String?, @JvmField val value: String?)
