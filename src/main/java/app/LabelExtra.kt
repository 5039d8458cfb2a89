package app

/**
 * The optional extra a label element carries (NotificationBadge.extra). It is parcelled under its
 * runtime class name, so each kind of extra is a Parcelable that implements this.
 */
interface LabelExtra
