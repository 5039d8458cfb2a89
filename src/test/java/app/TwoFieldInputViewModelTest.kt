package app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TwoFieldInputViewModelTest {

    @Test
    fun theInputIsValidOnlyWhileBothFieldsAreFilledAndEachChangeIsPushedOnce() {
        val model = TwoFieldInputViewModel()
        val pushed = mutableListOf<Boolean>()
        model.validity.observeForever { pushed += it }

        model.firstField = "user"
        model.validate()
        model.secondField = " "
        model.validate()
        model.validate()
        model.firstField = ""
        model.validate()

        // The first entry is the starting value; whitespace counts as filled.
        assertEquals(listOf(false, true, false), pushed)
    }
}
