package app

/**
 * KeyStore operations used from API level 28 on: the same key store work as on API 23 to 27
 * ([KeyStoreHelperApi23]), chosen by [KeyStoreHelper.current].
 */
internal class KeyStoreHelperApi28 private constructor() : KeyStoreHelper by KeyStoreHelperApi23 {
    companion object {
        val instance: KeyStoreHelperApi28 = KeyStoreHelperApi28()
    }
}
