package o

/** The getActionChallengeResponse answer, a typed object: RequestDataItem. */
typealias ActionChallengeResult = RequestDataItem
