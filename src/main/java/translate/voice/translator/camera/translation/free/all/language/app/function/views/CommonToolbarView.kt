package translate.voice.translator.camera.translation.free.all.language.app.function.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import translate.voice.translator.camera.translation.free.all.language.app.R

/**
 * The screens' common toolbar: a back button that leaves the screen, a centred title and an
 * optional right-hand button.
 */
class CommonToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val backView: AppCompatImageView = AppCompatImageView(context)
    val titleView: AppCompatTextView = AppCompatTextView(context)
    val rightButton: AppCompatImageView = AppCompatImageView(context)

    /** Shows or hides the right-hand button. */
    var showRightButton: Boolean
        get() = rightButton.visibility == View.VISIBLE
        set(value) {
            // GONE rather than INVISIBLE, so the hidden button takes no taps and is skipped in
            // layout.
            rightButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The ids let layouts and code find the back view and the title with findViewById.
     */
    init {
        val size = dp(48)
        minimumHeight = dp(56)
        backView.id = R.id.iv_toolbar_back
        backView.setImageResource(R.drawable.abc_ic_ab_back_material)
        backView.scaleType = android.widget.ImageView.ScaleType.CENTER
        backView.setOnClickListener {
            // The back button only works when the view's context is itself a ComponentActivity; a
            // wrapped context casts to null and the tap does nothing.
            val activity = context as? ComponentActivity
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))

        titleView.id = R.id.tv_toolbar_title
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        titleView.maxLines = 1
        // CENTER centres the title across the whole bar, not between the buttons, so a long title
        // can run under them; maxLines keeps it to one line.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        rightButton.scaleType = android.widget.ImageView.ScaleType.CENTER
        rightButton.visibility = View.GONE
        addView(rightButton, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Returns the text view's current text, which is empty until setTitle is called.
     */
    fun getTitle(): CharSequence = titleView.text

    /** Runs [onClick] when the right-hand button is tapped. */
    fun setOnRightButtonClick(onClick: () -> Unit) {
        rightButton.setOnClickListener { onClick() }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, dp(56) gives
     * 154 + 0.5, which truncates to 154; at density 1.5, dp(48) gives 72.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
