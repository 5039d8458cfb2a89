package o

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Branches and ATMs ("lbs"), opened from the static navigation; IS_PUBLIC_SCREEN tells that it is
 * shown before login. Shows its title until the map screen comes in.
 */
class LbsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.lbs_title) })
    }
}
