package common

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The Google Pay wallet and its services, one each for the app. */
val gPayModule = module {
    single { DigitalWalletManager(androidContext()) }
    single { o.ProvisioningState() }
    single { o.GPayService(androidContext(), get()) }
    single { o.GPayEventTracker() }
    single { o.WalletAccountProvider(get()) }
}
