package o;

/**
 * The dynamic ranges a camera output can have, as DynamicRangeProfileMapper maps them.
 */
public enum DynamicRangeType {
    STANDARD,
    HLG10,
    HDR10,
    HDR10_PLUS,
    DOLBY_VISION_10_BIT,
    DOLBY_VISION_8_BIT
}
