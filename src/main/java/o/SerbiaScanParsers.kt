package o

import com.microblink.entities.parsers.Parser
import com.microblink.entities.parsers.amount.AmountParser
import com.microblink.entities.parsers.photopay.serbia.account.SerbiaAccountParser
import com.microblink.entities.parsers.photopay.serbia.reference.SerbiaReferenceParser

/**
 * The scan parsers of the app's country (Serbia, "rs"), as its country configuration o.setTraceFile
 * gives them, in the same order: the payee's account number, the amount, the reference number.
 * Each getter builds a new parser on every call, and nothing is cached.
 */
object SerbiaScanParsers : ScanParsers {
    override fun simNumberParser(): Parser<*> = SerbiaAccountParser()

    override fun simNumberTemplateParser(): Parser<*> = AmountParser()

    override fun usdlParser(): Parser<*> = SerbiaReferenceParser()
}
