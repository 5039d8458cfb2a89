package o

/** The parcel helpers of the app's models (app.ParcelHelper), under the name the scan models use. */
typealias ParcelableHelper = app.ParcelHelper
