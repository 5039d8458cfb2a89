package o

/** An entry sent with communitySync (an element of params.data): RequestDataItem. */
typealias CommunityEntry = RequestDataItem
