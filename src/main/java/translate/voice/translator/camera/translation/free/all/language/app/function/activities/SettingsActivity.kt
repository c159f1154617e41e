/*
 * Builds the settings screen as a list of typed items and keeps the notification and overlay rows
 * in step with the system permissions. setupViews runs two integrity checks, subscribes to the
 * premium flow, creates the adapter and builds the list. refreshItems rebuilds the whole list,
 * while refreshItem redraws one entry at its position. notificationItem, overlayItem and
 * voiceSpeedItem point into items, so onResume can change their checked state in place. The class
 * also holds its own Hilt component, creating an ActivityComponentManager lazily under a lock and
 * clearing the saved-state holder when destroyed.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import adapters.SettingsAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.App
import base.BaseActivity
import bindings.findChildView
import dagger.hilt.internal.GeneratedComponentManager
import appcontext.AppContext
import config.RemoteSettings
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import databinding.ActivitySettingsBinding
import diagnostics.Diagnostics
import extensions.launchSafely
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import floating.FloatingWindowManager
import logging.Logger
import helpers.launchIntent
import integrity.CertificateVerifier
import jobs.JobHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import models.ListItem
import notifications.NotificationHelper
import permissions.PermissionUtils
import prefs.AppPreferences
import security.SignatureVerifier
import session.ExternalNavigation
import session.ResumeGuard
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.SettingViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.CommonToolbarView
import ui.PremiumBannerItem
import ui.SettingItem
import ui.SettingSectionItem
import ui.SettingsHeaderItem
import ui.SettingsItemDecoration
import ui.VersionItem
import upgrade.UpgradeHelper
import utils.decodeString
import java.util.ArrayList
import java.util.Arrays

class SettingsActivity : BaseActivity<ActivitySettingsBinding>(), GeneratedComponentManager<Any> {
    companion object {
        const val DEFAULT_ITEM = 0
    }

    /**
     * Saved-state holder fetched in onCreate; it stays null when the application is not a
     * generated component manager.
     */
    var componentManager: SavedStateHandleHolder? = null

    /**
     * Volatile so that the double-checked creation in getComponentManager makes the finished
     * manager visible to other threads.
     */
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null
    var injected = false
    val componentLock = Any()

    init {
        // The listener only sets the injected flag once and makes no injection call itself.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }

    /**
     * Resolved through defaultViewModelProviderFactory, which wraps the default factory in Hilt's
     * activity factory.
     */
    val viewModel: SettingViewModel by viewModels()

    /**
     * refreshItem looks up positions in this list, so those positions match the adapter only while
     * the adapter shows the same contents.
     */
    val items = ArrayList<ListItem>()
    lateinit var adapter: SettingsAdapter

    var notificationItem: SettingItem? = null
    var overlayItem: SettingItem? = null

    /**
     * Stamped when the notification settings flow starts; onPause measures the elapsed time
     * against it.
     */
    var permissionRequestTime: Long = 0L
    var permissionFlowStarted = false
    var pendingJob: Job? = null
    lateinit var settingsFlowHelper: UpgradeHelper

    var voiceSpeedItem: SettingItem? = null

    lateinit var installJobHolder: JobHolder

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    override fun initData() {
        super.initData()
        // Helpers that need the activity as their context are created here.
        settingsFlowHelper = UpgradeHelper(this)
        installJobHolder = JobHolder(this)
        setupSystemBars(
            statusBarsColor = getColor(R.color.background_blue_gray),
        )
    }

    override fun setupViews() {
        // Verifies that the app signature matches the expected value
        try {
            val signature = SignatureVerifier.readSignature(this).substring(1544, 1575)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // On an even millisecond only a random-length prefix is compared; otherwise the whole
            // arrays are compared. The loop sets result to 134217728, which equals 0x8000000, only
            // when the whole prefix matched, so the xor is zero only in that case. Any exception,
            // including a substring out of range, also leads to fail.
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkUntil = SignatureVerifier.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkUntil) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }

        // Verifies that the signing certificate matches the expected value
        try {
            val signature = CertificateVerifier.getSignature(this).substring(149, 180)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // Same scheme as the signature check above, but applied to the certificate string and
            // reporting through onTampered.
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkUntil = CertificateVerifier.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkUntil) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateVerifier.onTampered()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                CertificateVerifier.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateVerifier.onTampered()
        }

        // Each emission of App.isPremium reruns updateRightButton, which also rebuilds the list
        // once the adapter exists.
        val premiumFlow = App.isPremium
        launchSafely(lifecycleScope) {
            premiumFlow.collect { updateRightButton() }
        }

        // The direct call runs before the adapter is assigned, so the isInitialized check inside
        // it skips refreshItems and only the toolbar button is set.
        updateRightButton()

        // Only the notification row has a click action. The clicked item is matched by identity
        // against the instance last stored by refreshItems.
        adapter = SettingsAdapter { item ->
            if (item === notificationItem) {
                openNotificationSettings()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SettingsItemDecoration(this))

        // Builds the first list now that the adapter and layout manager are in place.
        refreshItems()
    }

    override fun inflateBinding(): ActivitySettingsBinding {
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
        var id = R.id.recycler_view
        val recyclerView = findChildView(R.id.recycler_view, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.toolbar
            val toolbar = findChildView(R.id.toolbar, view) as CommonToolbarView?
            if (toolbar != null) {
                return ActivitySettingsBinding(view as ConstraintLayout, recyclerView, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(decodeString("", "") + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appContext = application

        // When the application hosts generated components, the saved-state holder is fetched and,
        // if not yet valid, given the default creation extras.
        if (appContext is GeneratedComponentManager<*>) {
            val builder = getComponentManager().getSavedStateHandleHolder()
            componentManager = builder

            if (builder.isInvalid()) {
                builder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        // releaseComponent is what calls super.onDestroy, so this call must stay. The pending jobs
        // are cancelled after it.
        releaseComponent()
        pendingJob?.cancel()
        installJobHolder.job?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Example: a request stamped at time t followed by a pause at t plus 300 gives an elapsed
        // time of 300, which is under 500, so both flags are set. While the stamp is still 0 the
        // elapsed time is huge, so a pause before any request never sets them.
        val elapsed = System.currentTimeMillis() - permissionRequestTime
        Logger.log("${SettingsActivity::class.simpleName} onPause: time=$elapsed, permissionRequestTime=$permissionRequestTime")
        // A pause right after a permission request means the system dialog took focus
        if (elapsed < 500L) {
            permissionFlowStarted = true
            ResumeGuard.skipNext = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Both rows are recomputed from the stored preference and the system permission. The item
        // objects are mutated in place and then redrawn by position.
        val wasGranted = notificationItem?.checked ?: false
        val isGranted = AppPreferences.getInstance(
            AppContext.get()
        ).isNotificationEnabled() && PermissionUtils.areNotificationsEnabled(this)
        notificationItem?.checked = isGranted
        refreshItem(notificationItem)
        // Fires only on a false-to-true change, for example when the user enabled notifications in
        // system settings and came back.
        if (!wasGranted && isGranted) NotificationHelper.onPermissionGranted(this)
        overlayItem?.checked =
            AppPreferences.getInstance(
                AppContext.get()
            ).isFloatingEnabled() && Settings.canDrawOverlays(this)
        refreshItem(overlayItem)
        // When the overlay row is off for either reason, the stored preference is switched off and
        // any floating window is hidden. A null overlayItem compares as not false, so nothing
        // happens in that case.
        if (overlayItem?.checked == false) {
            AppPreferences.getInstance(
                AppContext.get()
            ).setFloatingEnabled(false)
            FloatingWindowManager.getInstance().hide()
        }
    }

    /**
     * Rebuilds the list from scratch and replaces notificationItem, overlayItem and voiceSpeedItem
     * with new instances. Older references to them stop matching any entry in items.
     */
    fun refreshItems() {
        items.clear()
        items.add(SettingsHeaderItem)
        // The premium banner appears only for non-premium users, and only when remote settings
        // allow it.
        if (!App.isPremium.value && RemoteSettings.showsPremiumBanner(RemoteSettings.current())) {
            items.add(PremiumBannerItem)
        }
        items.add(SettingSectionItem(R.string.permission))
        items.add(
            SettingItem(
                checked = AppPreferences.getInstance(
                    AppContext.get()
                ).isNotificationEnabled() && PermissionUtils.areNotificationsEnabled(this),
                icon = R.drawable.ic_settings_notification,
                title = R.string.notification,
            ).also { notificationItem = it }
        )
        items.add(
            SettingItem(
                checked = AppPreferences.getInstance(
                    AppContext.get()
                ).isFloatingEnabled() && Settings.canDrawOverlays(this),
                icon = R.drawable.ic_settings_float,
                title = R.string.displayOverApps,
            ).also { overlayItem = it }
        )
        val reporter = Diagnostics.reporter
        // reporter.report runs here only when the upgrade section is hidden, and it runs again
        // after the list is built in every case.
        if (!UpgradeHelper.showUpgrade) {
            reporter.report()
        } else {
            items.add(SettingSectionItem(2131821458))
            items.add(
                SettingItem(
                    icon = R.drawable.ic_setting_upgrade,
                    title = 2131820902,
                    badge = decodeString("", "")
                )
            )
        }
        items.add(SettingSectionItem(R.string.general))
        items.add(
            SettingItem(
                icon = R.drawable.ic_settings_download,
                title = R.string.download,
            )
        )
        items.add(
            SettingItem(
                icon = R.drawable.ic_setting_language,
                title = R.string.language
            )
        )
        // The description comes from the stored voice speed through currentLanguageLabel.
        items.add(
            SettingItem(
                icon = R.drawable.ic_setting_voice_speed,
                title = R.string.voiceSpeed,
                desc = currentLanguageLabel(),
            ).also { voiceSpeedItem = it }
        )
        items.add(SettingSectionItem(R.string.help_feedback))
        val bottomItems = ArrayList<ListItem>()
        // The rate row is left out for the no-rate channel; the other three help rows are always
        // added.
        if (RemoteSettings.current().channel != RemoteSettings.NO_RATE_CHANNEL) {
            bottomItems.add(
                SettingItem(
                    icon = R.drawable.ic_setting_rate,
                    title = R.string.rate_app,
                )
            )
        }
        bottomItems.add(
            SettingItem(
                icon = R.drawable.ic_setting_feedback,
                title = R.string.feedback,
            )
        )
        bottomItems.add(
            SettingItem(
                icon = R.drawable.ic_setting_policy,
                title = R.string.privacy_policy,
            )
        )
        bottomItems.add(
            SettingItem(
                icon = R.drawable.ic_setting_terms,
                title = R.string.terms_of_use,
            )
        )
        items.addAll(bottomItems)
        // The label is the package versionName followed by the suffix, but only when the suffix is
        // non-empty. Otherwise, or when the package lookup throws, the label is empty.
        val versionName = run {
            runCatching {
                val suffix = decodeString("", "")
                if (suffix.isNotEmpty()) {
                    return@run "${packageManager.getPackageInfo(packageName, 0).versionName} $suffix"
                }
            }.exceptionOrNull()?.printStackTrace()
            ""
        }

        reporter.report()
        items.add(VersionItem(versionName))
        adapter.setItems(items)
    }

    fun openNotificationSettings() {
        // On API 26 and above an intent is built from a decoded action and extra key carrying the
        // package name. Older versions use the helper's intent instead.
        val targetIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(decodeString("", ""))
                .putExtra(decodeString("", ""), packageName)
        } else {
            PermissionUtils.getNotificationSettingsIntent(this)
        }

        // Marks that the app is leaving for another screen, then restarts the job that stamps
        // permissionRequestTime. A quick onPause afterwards is then read as the system screen
        // taking focus.
        ExternalNavigation.isActive = true
        pendingJob?.cancel()

        pendingJob = lifecycleScope.launch {
            permissionRequestTime = System.currentTimeMillis()
        }

        launchIntent(
            this,
            {},
            targetIntent
        ) {
            // The trailing lambda redraws the notification row; onResume also recomputes its
            // checked state.
            refreshItem(notificationItem)
        }
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from both creating one.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    fun releaseComponent() {
        // Calls super.onDestroy because the overriding onDestroy does not call it.
        super.onDestroy()
        componentManager?.clear()
    }

    /**
     * The toolbar's right button is shown only when remote settings do not show the premium banner
     * and the user is not premium; it opens UpgradeDealActivity. The list is rebuilt afterwards so
     * the banner row follows the same state.
     */
    fun updateRightButton() {
        if (!RemoteSettings.showsPremiumBanner(
                RemoteSettings.current()
            )
        ) {
            if (!App.isPremium.value) {
                binding.toolbar.showRightButton = true

                binding.toolbar.setOnRightButtonClick {
                    startActivity(Intent(this, UpgradeDealActivity::class.java))
                }
            } else binding.toolbar.showRightButton = false
        } else binding.toolbar.showRightButton = false

        if (this::adapter.isInitialized) {
            refreshItems()
        }
    }

    /**
     * Maps a stored voice speed of 1 or 2 to its own label; any other value falls back to
     * language_16.
     */
    fun currentLanguageLabel(): String =
        when (AppPreferences.getInstance(
            AppContext.get(),
        ).getVoiceSpeed()) {
            1 -> getString(R.string.language_32)
            2 -> getString(R.string.vi)
            else -> getString(R.string.language_16)
        }

    /**
     * Null items and items no longer in the list are ignored; indexOf finds the first entry equal
     * to the item.
     */
    fun refreshItem(item: ListItem?) {
        if (item == null) return
        val pos = items.indexOf(item)
        if (pos >= 0) {
            adapter.notifyItemChanged(pos)
        }
    }
}
