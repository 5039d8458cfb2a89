package app

import org.koin.dsl.module

/** The biometric authenticator that the login and the biometrics settings resolve. */
val biometricsModule = module {
    single<BiometricAuthenticator> { BiometricLogin(get()) }
}
