package o

import org.koin.core.Koin
import org.koin.core.scope.Scope

/** A component that resolves its dependencies from the started Koin ([M_]). */
interface CroatiaIdBackRecognizer {
    fun M_(): Koin = extractDocumentNumberNativeSet.IconCompatParcelizer().write()
}

/** A component with a Koin scope of its own ([IconCompatParcelizer]). */
interface CroatiaIdBackRecognizer1 : CroatiaIdBackRecognizer {
    fun IconCompatParcelizer(): Scope
}
