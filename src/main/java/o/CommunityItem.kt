package o

/** An item of the communitySync answer (an element of result.data): RequestDataItem. */
typealias CommunityItem = RequestDataItem
