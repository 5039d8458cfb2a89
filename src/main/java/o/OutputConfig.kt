/*
 * Immutable set of four flags, a target id, an optional route and four resource ids. The Builder
 * starts every id at -1. Its build method keeps the raw id when no route is set. With a route, the
 * id is the hash of the route's destination, and the route is kept too. Equality and hashing cover
 * all ten fields.
 */
package o

class OutputConfig {
    internal val firstFlag: Boolean
    public val secondFlag: Boolean
    private val targetId: Int
    /**
     * Set only by the route constructor, so a config built with an explicit id never equals one
     * built from a route.
     */
    private var targetRoute: String? = null
    internal val thirdFlag: Boolean
    internal val fourthFlag: Boolean
    private val firstResId: Int
    private val secondResId: Int
    private val thirdResId: Int
    private val fourthResId: Int

    constructor(
        z: Boolean,
        z2: Boolean,
        i: Int,
        z3: Boolean,
        z4: Boolean,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int
    ) {
        this.firstFlag = z
        this.secondFlag = z2
        this.targetId = i
        this.thirdFlag = z3
        this.fourthFlag = z4
        this.firstResId = i2
        this.secondResId = i3
        this.thirdResId = i4
        this.fourthResId = i5
    }

    // The target id is derived from the hash of the route.
    public constructor(
        z: Boolean,
        z2: Boolean,
        str: String,
        z3: Boolean,
        z4: Boolean,
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int
    ) : this(z, z2, RouteDestination.routeFor(str).hashCode(), z3, z4, i, i2, i3, i4) {
        // Assigned after delegation because the primary constructor leaves it null.
        this.targetRoute = str
    }

    public fun getTargetId(): Int {
        return this.targetId
    }

    public fun getFirstResId(): Int {
        return this.firstResId
    }

    public fun getSecondResId(): Int {
        return this.secondResId
    }

    public fun getThirdResId(): Int {
        return this.thirdResId
    }

    public fun getFourthResId(): Int {
        return this.fourthResId
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Requires the exact same runtime class, so subclass instances never compare equal.
        if (obj != null && javaClass == obj.javaClass) {
            val config = obj as OutputConfig
            return if (this.firstFlag != config.firstFlag || this.secondFlag != config.secondFlag || this.targetId != config.targetId || this.targetRoute != config.targetRoute || this.thirdFlag != config.thirdFlag || this.fourthFlag != config.fourthFlag || this.firstResId != config.firstResId || this.secondResId != config.secondResId || this.thirdResId != config.thirdResId || this.fourthResId != config.fourthResId) {
                false
            } else true
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Folds fields in declaration order with multiplier 31, flags as 1 or 0; for example,
        // firstFlag true, secondFlag false and targetId 5 give (1*31+0)*31+5 = 966. Overflow wraps
        // silently.
        val i = ((if (this.firstFlag) 1 else 0) * 31 + (if (this.secondFlag) 1 else 0)) * 31 + this.targetId
        val hashCode = i * 31 + (this.targetRoute?.hashCode() ?: 0)
        return (((((hashCode * 31 + (if (this.thirdFlag) 1 else 0)) * 31 + (if (this.fourthFlag) 1 else 0)) * 31 + this.firstResId) * 31 + this.secondResId) * 31 + this.thirdResId) * 31 + this.fourthResId
    }

    class Builder {
        internal var fourthFlag: Boolean = false
        internal var thirdFlag: Boolean = false
        internal var firstFlag: Boolean = false
        internal var targetRoute: String? = null
        internal var secondFlag: Boolean = false
        internal var targetId: Int = 0
        internal var firstResId: Int = 0
        internal var secondResId: Int = 0
        internal var thirdResId: Int = 0
        internal var fourthResId: Int = 0

        /**
         * Ids left unset stay -1 in the built config.
         */
        init {
            this.targetId = -1
            this.firstResId = -1
            this.secondResId = -1
            this.thirdResId = -1
            this.fourthResId = -1
        }

        public fun build(): OutputConfig {
            // The local copy lets the null check smart-cast the mutable property.
            val route = this.targetRoute
            return if (route != null) OutputConfig(this.firstFlag, this.secondFlag, route, this.thirdFlag, this.fourthFlag, this.firstResId, this.secondResId, this.thirdResId, this.fourthResId) else OutputConfig(this.firstFlag, this.secondFlag, this.targetId, this.thirdFlag, this.fourthFlag, this.firstResId, this.secondResId, this.thirdResId, this.fourthResId)
        }
    }
}
