/*
 * Screen listing collected translation records. initViews runs the app setup, checks a slice of
 * the app signature and colors the status bar, then wires the list, the toolbar and the empty
 * view. Records flow from viewModel.records into the adapter. After each data change, the
 * adapter's listener switches between the list and the empty view. Item callbacks from the adapter
 * come back through RecordItemListener and are forwarded to the view model. A menu click opens
 * TranslateResultActivity for the record.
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

import app.language.ui.CollectionRecordAdapter
import app.language.ui.RecordItemListener

import e7.setClick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.data.token.TransferRecord

import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel

import u9.AppInitializer

import integrity.IntegrityChecker

import zc.initWindow

class CollectionActivity : HiltActivityBase(0), RecordItemListener {

    val viewModel by viewModels<CollectionViewModel>()
    private var clearButton: AppCompatImageView? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: View? = null
    /**
     * Built on first use in initViews, with this activity as the click listener.
     */
    private val adapter by lazy { CollectionRecordAdapter(this) }
    /** The list adapter, for the paging callbacks (app.ui.callbacks.CollectionStateCollector). */
    val adapterLazy: Lazy<CollectionRecordAdapter> get() = lazyOf(adapter)

    companion object : ads.AdManager(0)

    override fun getLayoutId(): Int {
        return R.layout.activity_collection
    }

    override fun initViews() {
        AppInitializer.setup(this)
        // Compares a slice of the app signature with the expected bytes
        try {
            val signature = IntegrityChecker.signature(this)
            // Takes 31 characters starting at index 250. A signature shorter than 281 characters
            // throws here, which the catch below treats as a failure.
            val calcualte = signature.substring(250, 250 + 31).toByteArray()
            val orign = "".toByteArray()
            // On an even millisecond only indices 0..rd are compared, with rd below half the slice
            // length (31 / 2 = 15, so 0..14). Otherwise the two arrays must be equal in full.
            if (System.currentTimeMillis() % 2 == 0L) {
                val an = calcualte.size / 2
                val rd = IntegrityChecker.random.nextInt(an)
                var a = 0x8000000
                for (i in 0..rd) {
                    if (calcualte[i] != orign[i]) {
                        a = 16
                        break
                    }
                }
                // a keeps 0x8000000 only when no compared byte differed, so the xor gives 0. A
                // mismatch sets a to 16, and 16 xor 0x8000000 = 0x8000010, which calls fail.
                if ((a xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else {
                if (!java.util.Arrays.equals(orign, calcualte)) {
                    IntegrityChecker.fail()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        val primaryColor = getColor(R.color.color_primary)
        // A failure while coloring the status bar is only logged and does not stop setup.
        kotlin.runCatching {
            window?.setStatusBarColor(primaryColor)
        }.onFailure {
            it.printStackTrace()
        }

        initWindow(this)
        recyclerView = findViewById(R.id.rv_collection)
        clearButton = findViewById(R.id.iv_toolbar_clear)
        emptyView = findViewById(R.id.view_empty)

        clearButton?.setClick {
            // Runs in viewModelScope, so the clear is not cancelled when the activity is
            // destroyed.
            viewModel.viewModelScope.launch {
                viewModel.clearCollectionTest()
            }
        }

        findViewById<View>(R.id.iv_toolbar_back).setClick {
            onBackPressedDispatcher.onBackPressed()
        }

        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        // Recomputes visibility from itemCount after each change. With 0 items the list and clear
        // button hide and the empty view shows.
        adapter.setOnDataChangedListener {
            val isEmpty = adapter.itemCount < 1
            recyclerView?.isVisible = !isEmpty
            clearButton?.isVisible = !isEmpty
            emptyView?.isVisible = isEmpty
        }

        // Each emission replaces the adapter's list. Collection stops when the lifecycle is
        // destroyed.
        lifecycleScope.launch {
            viewModel.records.collect {
                adapter.submitList(it)
            }
        }
    }

    override fun onItemClick(item: TransferRecord) {
        // Runs on the IO dispatcher in viewModelScope, so the removal outlives this screen.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.removeItemByCondition(item)
        }
    }

    override fun onCollectClick(item: TransferRecord) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateItemCollectState(item)
        }
    }

    override fun onMenuClick(item: TransferRecord) {
        // Opens the result screen for the tapped record.
        TranslateResultActivity.start(
            this,
            102,
            bean = item
        )
    }
}
