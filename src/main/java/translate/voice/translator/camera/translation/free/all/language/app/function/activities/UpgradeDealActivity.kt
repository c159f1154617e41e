/*
 * Starts the deal flow through DealLauncher with an empty callback and closes at once, so it shows
 * no screen of its own.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.os.Bundle
import compat.CompatActivity
import deals.DealLauncher

class UpgradeDealActivity : CompatActivity() {
    companion object {
        const val DEFAULT_RESULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DealLauncher.launch { }
        finish()
    }
}
