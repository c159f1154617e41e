/*
 * Screen listing translation history records, built like the collection screen. initViews runs two
 * signature checks with different checkers and offsets, then sets up the window, status bar, list
 * and toolbar. Records from viewModel.records are submitted to the adapter. Each data change calls
 * the companion's updateEmptyState, which switches between the list and the empty view. Item
 * clicks delete collected records and mark the others as viewed, and collect clicks are forwarded
 * to the view model.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.callbacks.HiltActivityBase

import app.language.ui.HistoryAdapter
import app.language.ui.RecordItemListener

import e7.isCollected
import e7.setClick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import na.IntegrityCheckerB

import app.data.token.TransferRecord

import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel

import ua.IntegrityCheckerA

import zc.initWindow

class HistoryActivity : HiltActivityBase(3), RecordItemListener {

    val viewModel by viewModels<HistoryViewModel>()
    /**
     * Exposed as a Lazy so the companion can reach the adapter through adapter.value.
     */
    @JvmField val adapter: Lazy<HistoryAdapter> =
        lazy { HistoryAdapter(this) }
    private lateinit var recyclerView: RecyclerView
    private lateinit var clearButton: AppCompatImageView
    private lateinit var emptyView: View

    /**
     * updateEmptyState needs the lateinit views from initViews. Calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object : navigation.PageRequest(3) {
        // Shows the list or the empty view depending on the adapter's item count
        @JvmStatic
        fun updateEmptyState(activity: HistoryActivity) {
            val shouldShowEmpty = activity.adapter.value.itemCount < 1
            activity.recyclerView.isVisible = !shouldShowEmpty
            activity.clearButton.isVisible = !shouldShowEmpty
            activity.emptyView.isVisible = shouldShowEmpty
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_history

    override fun initViews() {

        // Compares slices of the app signature with the expected bytes
        try {
            val signature = IntegrityCheckerA.readSignature(this)
            // Takes 31 characters from index 366. The signature must be at least 397 characters,
            // or the catch calls fail.
            val calcualte = signature.substring(366, 366 + 31).toByteArray()
            val orign = "".toByteArray()
            // As in the collection screen, an even millisecond compares only a random prefix of
            // under half the slice, and an odd one compares the whole arrays.
            if (System.currentTimeMillis() % 2L == 0L) {
                val an = calcualte.size / 2
                val rd = IntegrityCheckerA.random.nextInt(an)
                var a = 0x8000000
                for (i in 0..rd) {
                    if (calcualte[i] != orign[i]) {
                        a = 16
                        break
                    }
                }
                // A mismatch sets a to 16, making the xor nonzero and calling fail.
                if ((a xor 0x8000000) != 0) {
                    IntegrityCheckerA.fail()
                }
            } else {
                if (!java.util.Arrays.equals(orign, calcualte)) {
                    IntegrityCheckerA.fail()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheckerA.fail()
        }

        // The second check uses IntegrityCheckerB and a slice from index 1652, so the signature
        // must be at least 1683 characters. Both checks run, even after the first has failed.
        try {
            val signature = IntegrityCheckerB.readSignature(this)
            val calcualte = signature.substring(1652, 1652 + 31).toByteArray()
            val orign = "".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val an = calcualte.size / 2
                val rd = IntegrityCheckerB.random.nextInt(an)
                var a = 0x8000000
                for (i in 0..rd) {
                    if (calcualte[i] != orign[i]) {
                        a = 16
                        break
                    }
                }
                if ((a xor 0x8000000) != 0) {
                    IntegrityCheckerB.fail()
                }
            } else {
                if (!java.util.Arrays.equals(orign, calcualte)) {
                    IntegrityCheckerB.fail()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheckerB.fail()
        }


        initWindow(this)
        val primaryColor = getColor(R.color.color_primary)
        // A failure while coloring the status bar is only logged.
        kotlin.runCatching {
            window?.setStatusBarColor(primaryColor)
        }.onFailure {
            it.printStackTrace()
        }
        recyclerView = findViewById(R.id.rv_history)
        clearButton = findViewById(R.id.iv_toolbar_clear)
        emptyView = findViewById(R.id.view_empty)

        clearButton.setClick {
            // Runs in viewModelScope on its default dispatcher, not on IO.
            viewModel.viewModelScope.launch {
                viewModel.clearAll()
            }
        }

        findViewById<View>(R.id.iv_toolbar_back).setClick {
            onBackPressedDispatcher.onBackPressed()
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter.value
        // Delegates to updateEmptyState, so the visibility rules live in one place.
        adapter.value.setOnDataChangedListener {
            updateEmptyState(this@HistoryActivity)
        }
        // Each emission replaces the list until the lifecycle is destroyed.
        lifecycleScope.launch {
            viewModel.records.collect {
                adapter.value.submitList(it)
            }
        }
    }

    override fun onItemClick(item: TransferRecord) {
        // isCollected picks the action. A collected record is deleted, and any other record is
        // marked as viewed.
        if (isCollected(item)) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.deleteItem(item)
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.markItemAsViewed(item)
            }
        }
    }

    override fun onCollectClick(item: TransferRecord) {
        // Runs on IO in viewModelScope, so the update continues after the screen closes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.collectItem(item)
        }
    }

    override fun onMenuClick(item: TransferRecord) {
        // Opens the result screen for the tapped record, as the collection screen does.
        TranslateResultActivity.start(
            this,
            102,
            bean = item
        )
    }
}
