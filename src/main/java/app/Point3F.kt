/*
 * Three public float fields; x and y are mutable, z is read-only.
 */
package app

class Point3F(
    @JvmField var x: Float,
    @JvmField var y: Float,
    @JvmField val z: Float
)
