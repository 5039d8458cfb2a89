package o

/** The getImageData(Public) answer under the name the loaders use: common.ImageData. */
typealias ImageData = common.ImageData
