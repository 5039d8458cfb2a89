package app

import android.os.Parcelable

/** The base of a nested element model under the name app.WebViewResponse gives it: o.HungaryAccountParserResult1. */
typealias HungaryAccountParserResult1 = o.HungaryAccountParserResult1

/** An item of a response, sent as a typed parcelable value: model.ResponseItem. */
typealias ResponseItem = model.ResponseItem

/**
 * The data of a web-view response (app.WebViewResponse): the back end sends it as a typed
 * parcelable value, so the response writes it as its class name and the value, and reads it back by
 * that name.
 */
interface MacedoniaReferenceParserResult : Parcelable

/** The detail of a web-view response, sent and parcelled like [MacedoniaReferenceParserResult]. */
interface ResponseDetail : Parcelable
