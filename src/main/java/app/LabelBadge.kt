package app

/**
 * The badge a label element shows (NotificationBadge.badge). It is parcelled under its runtime
 * class name, so each kind of badge is a Parcelable that implements this.
 */
interface LabelBadge
