package o

/**
 * Stand-in for the Microblink scanning SDK's intent data transfer mode (how a scan's results travel between
 * activities), under the name the app carried it as. No caller reads a member; nothing defines it in Koin here.
 */
interface IntentDataTransferMode
