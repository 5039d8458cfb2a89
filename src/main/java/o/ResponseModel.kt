package o

import android.os.Parcel

/**
 * The model base of the responses of this package: the one of package model, with no fields of
 * its own, so each subclass's parcel data starts where it begins.
 */
open class ResponseModel : model.ResponseModel {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)
}
