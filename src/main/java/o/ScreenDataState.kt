/*
 * Screen state pairing an enabled flag with the ScreenData to show.
 */
package o

class ScreenDataState(val enabled: Boolean, val data: ScreenData) : ScreenState()
