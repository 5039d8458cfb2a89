package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObserverSetLiveDataTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun aValueGoesOnceToTheObserversRegisteredWhenItWasSet() {
        val owner = Owner()
        val live = ObserverSetLiveData<String>()
        val first = mutableListOf<String>()
        val later = mutableListOf<String>()

        live.observe(owner, Observer { first.add(it) })
        live.IconCompatParcelizer("a")
        // Registered after "a" was set: LiveData hands it the current value, the wrapper drops it.
        live.observe(owner, Observer { later.add(it) })
        live.IconCompatParcelizer("b")

        assertEquals(listOf("a", "b"), first)
        assertEquals(listOf("b"), later)
    }
}
