package base

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens built on a view binding (`BaseActivity<SomeBinding>` in their sources).
 *
 * [onCreate] runs the steps in this order: [onPrepareCreate], [parseIntentExtras], the binding
 * ([inflateBinding], which by default falls back to [createBinding] and then [createViewBinding])
 * set as content view, then [initServices], [initData], [initViews] and [setupViews].
 * [pageType] tells the screens apart where the base needs to (0 when not given).
 */
abstract class BindingActivity<VB : ViewBinding>(@JvmField val pageType: Int = 0) : AppCompatActivity() {

    lateinit var binding: VB

    /** Makes the screen's binding; a screen overrides this one or one of the two below. */
    open fun inflateBinding(): VB = createBinding()

    open fun createBinding(): VB = createViewBinding()

    open fun createViewBinding(): VB =
        throw IllegalStateException(javaClass.simpleName + " makes no view binding")

    open fun onPrepareCreate() {}

    open fun parseIntentExtras() {}

    open fun initServices() {}

    open fun initData() {}

    /** Runs after [initData], before the views are set up: the screen's own checks and intent reading. */
    open fun checkIntegrityAndLoad() {}

    open fun initViews() {}

    open fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        onPrepareCreate()
        super.onCreate(savedInstanceState)
        parseIntentExtras()
        binding = inflateBinding()
        setContentView(binding.root)
        initServices()
        initData()
        checkIntegrityAndLoad()
        initViews()
        setupViews()
    }

    /** Colours the status and navigation bars and picks dark (light-bar) or light icons on them. */
    fun setupSystemBars(
        @ColorInt statusBarsColor: Int? = null,
        @ColorInt navigationBarColor: Int? = null,
        isLightStatusBar: Boolean = true,
        isLightNavigationBar: Boolean = true,
    ) {
        val window = window ?: return
        statusBarsColor?.let { window.statusBarColor = it }
        navigationBarColor?.let { window.navigationBarColor = it }
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = isLightStatusBar
        controller.isAppearanceLightNavigationBars = isLightNavigationBar
    }

    /** The same, for screens that name the light status bar flag `lightStatusBar` (icons on the navigation bar stay dark). */
    fun setupSystemBars(
        @ColorInt statusBarsColor: Int?,
        lightStatusBar: Boolean,
        @ColorInt navigationBarColor: Int? = null,
    ) = setupSystemBars(statusBarsColor, navigationBarColor, lightStatusBar, true)
}
