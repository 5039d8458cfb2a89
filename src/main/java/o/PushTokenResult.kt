package o

/** The requestWalletPushTokenization answer, a typed object: RequestDataItem. */
typealias PushTokenResult = RequestDataItem
