package o

import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class FactoryDependencyModuleTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theModuleIsARealKoinModuleThatGivesANewInstanceOnEveryLookup() {
        startKoin { modules(factoryDependencyModule) }

        val first = CyprusOldIdBackRecognizerTemplateResult.resolve<FactoryDependency>(FactoryDependency::class.java, null, null)
        val second = CyprusOldIdBackRecognizerTemplateResult.lazyResolve<FactoryDependency>(FactoryDependency::class.java).value

        assertTrue(first is FactoryDependency)
        assertNotSame(first, second)
    }

    @Test(expected = IllegalStateException::class)
    fun resolvingBeforeKoinIsStartedFails() {
        CyprusOldIdBackRecognizerTemplateResult.container()
    }
}
