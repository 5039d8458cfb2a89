package common;

/**
 * What a TypeInfoFactory reports about a supported class.
 */
interface TypeInfo {
}
