package o

private val cyprusOldIdRecognizer = CyprusOldIdBackRecognizer(false).also(RecognizerSetup)

fun getCyprusOldIdRecognizer(): CyprusOldIdBackRecognizer = cyprusOldIdRecognizer
