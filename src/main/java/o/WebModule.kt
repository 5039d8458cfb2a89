package o

import org.koin.dsl.module

/**
 * What the in-app web screen resolves from the container: its view model, one per screen.
 */
val webModule = module {
    factory { WebViewModel() }
}
