package app

import org.koin.dsl.module

/**
 * What the contact list resolves from the container: the app's log.
 */
val contactsModule = module {
    single { AppLogger() }
}
