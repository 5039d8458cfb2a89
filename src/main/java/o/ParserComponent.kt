package o

import com.microblink.entities.parsers.Parser

/**
 * What the application provides to the scanners: the app's own configured text parsers.
 */
interface ParserComponent {
    fun parsers(): ScanParsers
}

/**
 * The app's configured scanner parsers, in the order its country configuration gives them
 * (o.SerbiaScanParsers: account number, amount, reference number).
 */
interface ScanParsers {
    fun simNumberParser(): Parser<*>

    fun simNumberTemplateParser(): Parser<*>

    fun usdlParser(): Parser<*>
}
