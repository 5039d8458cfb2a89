package o

/** The getElementValidity(Public) answer, a typed object: RequestDataItem. */
typealias ElementValidityResult = RequestDataItem
