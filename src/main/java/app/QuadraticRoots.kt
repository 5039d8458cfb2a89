package app

/**
 * The two roots solveQuadratic gives: x with the plus sign, y with the minus sign.
 */
class QuadraticRoots(val x: Float, val y: Float)
