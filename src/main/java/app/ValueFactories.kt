/*
 * Exposes one shared ValueFactory created with the companion, so every factory() call returns the
 * same object.
 */
package app

/**
 * Holds the default [ValueFactory] implementation.
 */
class ValueFactories {
    companion object {
        private val faceImageFactory: ValueFactory = object : ValueFactory {
            // Each method passes its source and number to ValueComputer, through fromFloat or
            // fromInt, and wraps the result in a new ValueHolder.
            override fun fromLicenceType(type: ValueSource, value: Float): ValueHolder {
                return ValueHolder(ValueComputer.fromFloat(type.source, value))
            }

            override fun fromEncodedSignatureImage(image: IndexedValueSource, index: Int): ValueHolder {
                return ValueHolder(ValueComputer.fromInt(image.source, index))
            }
        }

        /**
         * @return the shared instance of [ValueFactory].
         */
        fun factory(): ValueFactory {
            return faceImageFactory
        }
    }
}
