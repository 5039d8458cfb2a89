package app

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Help on biometric login and signing: what it does and how to set it up. */
class BiometricsHelpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.biometrics_instructions)
        })
        setTitle(R.string.biometrics_dialog_title)
    }
}
