package app

/** The data type an AE LogicCompare compares its values as, parcelled under its class name. */
interface LogicDataType
