package o

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The bank's contacts ("contact_us"), opened from the static navigation. */
class ContactUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.contact_us_title) })
    }
}
