package app

/** The optional data of an AE icon picker (AEIconPicker.optionalData), parcelled under its class name. */
interface IconPickerData
