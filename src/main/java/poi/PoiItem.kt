package poi

/**
 * A point of interest shown with a branch or ATM on the map; each kind writes itself to a Parcel.
 * It is the detail of getPOIDetails' answer ([model.POIDetails.detail]).
 */
interface PoiItem : model.DetailInfo
