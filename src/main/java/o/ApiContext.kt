package o

/** The application as the push calls send through it: its back-end client. */
typealias ApiContext = BankingApplication
