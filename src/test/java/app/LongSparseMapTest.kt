package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LongSparseMapTest {
    @Test
    fun keysStaySortedWhetherPutOrAppendedAndLookupsFindThem() {
        val map = LongSparseMap<String>()
        for (key in longArrayOf(40, 10, 30, 20)) map.put(key, "v$key")
        map.append(50, "v50")
        map.append(5, "v5")
        map.put(30, "new")

        assertEquals("{5=v5, 10=v10, 20=v20, 30=new, 40=v40, 50=v50}", map.toString())
        assertEquals("v20", map.get(20, null))
        assertNull(map.get(25, null))
        assertEquals(6, map.copy().size)
    }
}
