/*
 * Creates one CyprusOldIdBackRecognizer from false and configures it with RecognizerSetupAction
 * when this object initializes.
 */
package o

object BaseScanActivity1 {
    @JvmStatic
    val consumerModule = CyprusOldIdBackRecognizer(false).apply(RecognizerSetupAction)
}
