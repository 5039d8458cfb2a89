package o

/** What an AE group's elevated footer shows (AEGroupElevatedFooter.evidence), parcelled under its class name. */
interface FooterContent
