package o

import app.Session
import app.SessionStore
import kotlin.jvm.functions.Function0

/** The end of a login, shared by its ways of ending. */
object LoginFlow {
    /**
     * The login is done: the session of the token in [viewModel] opens, then [next] runs (the
     * starting screen, or the caller's own end). Unless [next] ends the task itself
     * ([closesTask]), the login screen closes after it. [pin] is the PIN the login was made with.
     */
    @JvmStatic
    fun completeLogin(host: LoginHost, closesTask: Boolean, viewModel: LoginViewModel, pin: String, next: Function0<Unit>) {
        viewModel.token?.let { SessionStore.current = Session(it.value, host.isBankingLogin()) }
        next.invoke()
        if (!closesTask) host.finish()
    }
}
