package app

/**
 * The host (activity or parent fragment) that an order review's list and buttons report to;
 * OrderReviewFragment.DataCollectionListener names what it is told.
 */
interface HostListener
