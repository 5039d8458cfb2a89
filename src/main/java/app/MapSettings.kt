package app

import o.UiSettingsDelegate

/**
 * The UI settings of a [NativeMap], wrapped once for the map adapter; the SDK's settings stand in
 * [native].
 */
class MapSettings(val native: UiSettingsDelegate)
