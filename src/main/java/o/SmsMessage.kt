package o

/** One SMS the element received: who it is from (the element's sender) and its text. */
data class SmsMessage(val sender: String?, val text: String)
