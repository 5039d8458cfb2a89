package o

/**
 * The target a setLicenseKey step hands its context to (populateSessionData); the step checks its
 * runtime class before it calls it, so no members are named here.
 */
interface setErrorIconTintMode
