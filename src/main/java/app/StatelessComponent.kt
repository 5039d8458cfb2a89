package app

/**
 * A scan component that keeps no state between uses: the scan module builds a new one for each
 * lookup.
 */
class StatelessComponent
