package o

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ContactOptionsFragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The bank's contacts ("contact_us"), opened from the static navigation or from a screen that
 * asks the user to call the bank ([EXTRA_TITLE] then names why): the contact options list them.
 */
class ContactUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            val title = intent.getStringExtra(EXTRA_TITLE)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ContactOptionsFragment.newInstance(this, R.menu.contact_options, title ?: getString(R.string.contact_us_title), title != null))
                .commitNow()
        }
    }

    companion object {
        const val EXTRA_TITLE = "title"
    }
}
