package app

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import common.AccountEntry

/**
 * Turns a recognizer's result into the entries a scan hands on: a barcode's content is read by
 * the QR content parser; the configured name, when there is one, replaces the parser's key.
 */
class AccountParserResolver(private val name: String?, private val parser: QrContentParser) {

    /** Results of other recognizers give no entries. */
    fun parse(result: Recognizer.Result): List<AccountEntry> {
        if (result !is BarcodeRecognizer.Result || result.resultState != Recognizer.Result.State.Valid) {
            return emptyList()
        }
        return parser.parse(result).map { AccountEntry(name ?: it.key, it.value) }
    }
}

/** Builds the resolver an element's parser configuration asks for. */
class AccountParserFactory {
    fun create(parserConfig: String?): AccountParserResolver = AccountParserResolver(parserConfig, QrContentParser())
}
