package common

/**
 * Describes an image to show (the kinds are told apart by their ImageInfoLoader).
 */
interface ImageInfo
