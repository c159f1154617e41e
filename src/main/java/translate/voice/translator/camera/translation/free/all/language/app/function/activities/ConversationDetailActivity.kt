/*
 * Shows one stored conversation record. Before the views are built, it checks a slice of the
 * signature and of the certificate text, and it reads the record from the intent. A missing record
 * finishes the activity; otherwise, loading of the record into CollectionViewModel starts.
 * initViews formats the record's time for the header and attaches the adapter. It rebinds the
 * whole list whenever the playing item, the playing state or the language flow emits. The speech
 * listener is registered in initViews and removed in onDestroy, and speech is stopped on onStop.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import certificate.CertificateGuard
import databinding.ActivityConversationDetailBinding
import extras.readExtra
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import records.ConversationAdapter
import records.ConversationRecord
import security.SignatureGuard
import speech.SpeechListener
import statusbar.setStatusBar
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel
import tts.SpeechManager
import strings.StringUtils
import app.misc.hide
import app.misc.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import strings.StringDecoder

class ConversationDetailActivity :
    BaseActivity<ActivityConversationDetailBinding>(1) {

    private val viewModel by viewModels<CollectionViewModel>()
    private val adapter by lazy {
        ConversationAdapter(this)
    }

    /**
     * Set from the intent in onPrepareCreate; when it is null, the activity finishes there before
     * loading starts.
     */
    private var conversation: ConversationRecord? = null
    private var hasPendingLoad = false
    /**
     * Chooses the header format, either the date alone or the date plus a time with an AM/PM
     * label; it is true when the extra is missing.
     */
    private var showDateOnly: Boolean = true

    override fun onPrepareCreate() {
        super.onPrepareCreate()

        // Signature check: any mismatch or error ends in SignatureGuard.fail().
        try {
            // A fixed slice of the signature text is compared with the expected bytes. One of two
            // paths is chosen by whether the current millisecond count is even.
            val signature = SignatureGuard.readSignature(this).substring(998, 1029)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // On the even path, only indexes 0 through limit are compared, with limit drawn at
                // random below half the slice's byte length.
                val limit = SignatureGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    // Passing limit with no mismatch sets result to 134217728. That equals
                    // 0x8000000, so the xor below yields 0 and fail() is skipped. A mismatch sets
                    // 16, and 16 xor 0x8000000 is nonzero, so fail() runs.
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        // Certificate check: any mismatch or error ends in CertificateGuard.fail().
        try {
            // This is the same two-path check as above, applied to a different slice of
            // CertificateGuard's text and ending in CertificateGuard.fail().
            val signature = CertificateGuard.readSignature(this).substring(2473, 2504)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = CertificateGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                CertificateGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateGuard.fail()
        }

        conversation = readExtra(intent, EXTRA_RECORD, ConversationRecord::class)

        // A null result from readExtra finishes the activity and skips the rest of this setup.
        if (conversation == null) {
            finish()
            return
        }

        showDateOnly = intent.getBooleanExtra(EXTRA_SHOW_DATE_ONLY, true)

        // The load runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        conversation?.let { item ->
            lifecycleScope.launch { viewModel.loadRecord(item) }
        }
    }

    override fun initViews() {
        setStatusBar(backgroundColor = getColor(R.color.color_primary))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCloseRequested(false)
            }
        })

        StringUtils.setOnClick(binding.ivToolbarBack) {
            onCloseRequested(true)
        }

        conversation?.let { item ->
            val timestamps = item.sName
            // Only types 1 and 2 set the header text. Type 1 shows createdAt and type 2 shows
            // updatedAt; other types leave the text view unchanged.
            if (item.type == 1 || item.type == 2) {
                val duration = if (item.type == 1) timestamps.createdAt else timestamps.updatedAt
                if (showDateOnly) {
                    val year =
                        SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault()).format(Date(duration))
                    binding.tvConversationTime.text = year
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = duration
                    val year = SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault()).format(Date(duration))
                    val time = SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault()).format(Date(duration))
                    // AM_PM selects one of two string resources, each formatted with the time
                    // text. The date and that label are joined with four spaces.
                    val amPm = calendar.get(Calendar.AM_PM)

                    val dayTime = if (amPm == Calendar.AM) getString(2131821148, time)
                    else getString(2131821149, time)
                    binding.tvConversationTime.text = "$year    $dayTime"
                }
            }
        }

        binding.rvConversation.adapter = adapter

        binding.rvConversation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateToTopButton()
            }
        })

        // Each emission of the playing item or the playing state rebinds every row through
        // notifyDataSetChanged.
        val playingItem = viewModel.speechPlayer.playingItem
        lifecycleScope.launch {
            playingItem.collect {
                adapter.notifyDataSetChanged()
            }
        }
        val playingState = viewModel.speechPlayer.playingState
        lifecycleScope.launch {
            playingState.collect {
                adapter.notifyDataSetChanged()
                // The to-top button is rechecked here as well as in the scroll listener.
                updateToTopButton()
            }
        }
        val languageFlow = viewModel.languageRepository.languageFlow()
        lifecycleScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            languageFlow.collect {
                adapter.notifyDataSetChanged()
            }
        }

        StringUtils.setOnClick(binding.ivToTop) {
            binding.rvConversation.smoothScrollToPosition(0)
        }

        SpeechManager.setSource(viewModel.languageRepository.sourceLanguage().code)
        SpeechManager.setTarget(viewModel.languageRepository.targetLanguage().code)

        val listener = viewModel.speechPlayer.listener as SpeechListener?
        SpeechManager.register(listener, listener)
        if (listener != null) {
            SpeechManager.listeners.add(listener)
        }
    }

    override fun inflateBinding(): ActivityConversationDetailBinding {
        return ActivityConversationDetailBinding.inflate(layoutInflater)
    }

    private fun updateToTopButton() {
        // canScrollVertically(-1) is true once the list has moved away from its top, so the button
        // shows only then.
        if (binding.rvConversation.canScrollVertically(-1)) {
            binding.ivToTop.show()
        } else {
            binding.ivToTop.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes both registration steps from initViews: the register call and the entry in
        // SpeechManager.listeners.
        val listener = viewModel.speechPlayer.listener as SpeechListener?
        SpeechManager.unregister(listener, listener)
        if (listener != null) {
            SpeechManager.listeners.remove(listener)
        }
    }

    override fun onStop() {
        super.onStop()
        // Speech is halted whenever the activity stops, separately from the listener removal in
        // onDestroy.
        SpeechManager.stop()
    }

    companion object {
        val EXTRA_RECORD = StringDecoder.decode("", "")
        val EXTRA_SHOW_DATE_ONLY = StringDecoder.decode("", "")
    }
}
