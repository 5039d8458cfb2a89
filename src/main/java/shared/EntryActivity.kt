package shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The public entry (pre-login) screen. Its login button opens the main screen that ModuleRegistry
 * names, asking it to route to login.
 */
class EntryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry)
        findViewById<Button>(R.id.entryLoginButton)!!.setOnClickListener { openLogin() }
        // Started to force the login, the screen goes on at once.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_FORCE_TO_LOGIN, false)) {
            openLogin()
        }
    }

    private fun openLogin() {
        val mainActivity = ModuleRegistry.getInstance(this).screens().mainActivity()
        startActivity(Intent(this, mainActivity).putExtra(EXTRA_FORCE_TO_LOGIN, true))
    }

    companion object {
        const val EXTRA_FORCE_TO_LOGIN = "forceToLogin"

        @JvmStatic
        fun createIntent(context: Context, forceToLogin: Boolean): Intent =
            Intent(context, EntryActivity::class.java).putExtra(EXTRA_FORCE_TO_LOGIN, forceToLogin)
    }
}
