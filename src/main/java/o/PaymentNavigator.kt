/*
 * Maps the scan and generate payment destinations to the codes 111 and 112, and maps those codes
 * to path screens that it launches. Any other destination or code is passed on to BaseNavigator.
 */
package o

/**
 * Opens the instant payment scan and generate screens.
 */
class PaymentNavigator: BaseNavigator() {
    companion object {}
    override fun navigate(destination: Int) {
        when (destination) {
            111 -> {
                host().addOnContextAvailableListener(true)
                // The screen is typed as a PathScreen so its path can be set, then cast to
                // PaymentBase for launch.
                val screen: PathScreen = DefaultPathScreen()
                screen.path = "dash/instantPaymentScan"
                launch(screen as PaymentBase)
            }
            112 -> {
                host().addOnContextAvailableListener(true)
                val screen: PathScreen = DefaultPathScreen()
                screen.path = "dash/instantPaymentGen"
                launch(screen as PaymentBase)
            }
            else -> super.navigate(destination)
        }
    }

    override fun navigate(destination: Destination) {
        when (destination) {
            ScanPayment ->
                route(true, 111)
            GeneratePayment ->
                route(true, 112)
            else -> super.navigate(destination)
        }
    }
}
