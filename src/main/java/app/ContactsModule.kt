package app

import o.ContactsConfig
import o.ContactsViewModel
import o.ImageLoader
import org.koin.dsl.module

/**
 * What the contact list resolves from the container: the app's log, the image loader of its rows
 * and its view model, built for the list's config.
 */
val contactsModule = module {
    single { AppLogger() }
    single { ImageLoader() }
    factory { (config: ContactsConfig) -> ContactsViewModel(config, ContactsLoader(get())) }
}
