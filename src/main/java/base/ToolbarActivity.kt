package base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the plain screens that have a layout and a toolbar: [onCreate] reads the intent
 * ([readIntentExtras]), sets [layoutId] as content and then builds the views ([initViews]).
 * The toolbar's home button leaves the screen.
 */
abstract class ToolbarActivity : AppCompatActivity() {

    abstract val layoutId: Int

    open fun readIntentExtras() {}

    open fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        setContentView(layoutId)
        initViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
