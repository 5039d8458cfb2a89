package o

import androidx.lifecycle.ViewModel

/** What the back end gave the login: its token, and the token a push brought with the login. */
class LoginViewModel : ViewModel() {
    var token: Token? = null
    var pendingToken: String? = null
}
