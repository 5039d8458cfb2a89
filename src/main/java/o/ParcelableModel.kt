package o


/**
 * A value that the back end sends and that is handed on as a parcel; each one writes its own
 * fields.
 */
interface ParcelableModel : app.ParcelableModel
