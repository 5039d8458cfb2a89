package o

/**
 * One secret that the token key service's "storeHMAC" call sends: its data type, the name of the key
 * it belongs to and the secret itself, written as one object of the call's "secrets".
 */
open class SwedenReferenceParserResult1(
    @JvmField var type: String? = null,
    @JvmField var keyName: String? = null,
    @JvmField var secret: String? = null
)
