package common

/**
 * An optional footer or trailer section of a HelperPage.
 */
interface PageSection
