package response

/**
 * An authority that an [AuthorityRegistry] holds; the registry compares them by equals.
 */
interface Authority
