package u2

import androidx.appcompat.app.AppCompatActivity

/** Base of the activities that may show ads. */
abstract class AdsBaseActivity : AppCompatActivity()
