package o

import android.content.Context
import org.koin.dsl.module
import parser.Account

/** The accounts a payment is booked to, as the payment requests send them. */
class PaymentRepository(private val app: App) {

    /** The account [reference] is booked to (see [App.getAccountNumber]); none when it names none. */
    fun accounts(reference: String?): List<Account> =
        listOfNotNull(app.getAccountNumber(reference)?.let { RequestDataItem("Account", mapOf("accountNumber" to it)) })
}

/** The payment screen's services: its repository, one for the application. */
val paymentModule = module {
    single { PaymentRepository(get<Context>() as App) }
}
