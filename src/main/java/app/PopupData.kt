package app

/**
 * What a popup that a screen event asks for shows (ScreenEvent.ShowPopup).
 */
interface PopupData
