package app

/**
 * Returns the Euclidean distance between two points.
 */
fun distance(patternA: PatternPoint, patternB: PatternPoint): Float {
  // Example: the points (0,0) and (3,4) give 5.
  return Math.sqrt(((patternA.x - patternB.x) * (patternA.x - patternB.x) + (patternA.y - patternB.y) * (patternA.y - patternB.y)).toDouble())
    .toFloat()
}

/**
 * Solves the quadratic equation a*x^2 + b*x + c = 0.
 *
 * A negative discriminant is treated as zero.
 *
 * @return both roots as a [QuadraticRoots], the one with the plus sign first.
 */
fun solveQuadratic(a: Float, b: Float, c: Float): QuadraticRoots {
  // Clamping a negative discriminant returns -b/(2a) twice. If a is zero, the division gives
  // infinite or NaN roots. Example: a=1, b=-3, c=2 gives 2 and 1.
  val root = Math.sqrt((b * b - 4.0f * a * c).coerceAtLeast(0.0f).toDouble()).toFloat()
  return QuadraticRoots((-b + root) / (2.0f * a), (-b - root) / (2.0f * a))
}
