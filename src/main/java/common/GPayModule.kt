package common

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The Google Pay wallet, one for the app. */
val gPayModule = module {
    single { DigitalWalletManager(androidContext()) }
}
