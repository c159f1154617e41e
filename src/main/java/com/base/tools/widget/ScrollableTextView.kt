package com.base.tools.widget

import translate.voice.translator.camera.translation.free.all.language.app.R
import android.content.Context
import android.content.res.TypedArray
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 限制行数展示，超出后可以滚动查看的文本控件
 */

class ScrollableTextView(
    context: Context,
    attrs: AttributeSet
) : ScrollView(context, attrs, 0) {

    val textView: AppCompatTextView
    private var maxDisplayLines: Int = Integer.MAX_VALUE // Default max lines

    /**
     * 获取最大显示行数
     */
    fun getMaxDisplayLines(): Int {
        return maxDisplayLines
    }

    /**
     * 设置最大显示行数
     * @param maxDisplayLines 最大显示行数
     */
    fun setMaxDisplayLines(maxDisplayLines: Int) {
        this@ScrollableTextView.maxDisplayLines = maxDisplayLines
        requestLayout() // Request layout to re-measure with new max lines
    }

    init {
        // Retrieve custom attributes
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollableTextView, 0, 0)
        // Max lines from XML, default 2
        setMaxDisplayLines(typedArray.getInt(0, 2))
        typedArray.recycle()

        // Disable overscroll effects
        overScrollMode = View.OVER_SCROLL_NEVER

        // Initialize and configure the internal TextView
        textView = AppCompatTextView(context, attrs, 0).apply {
            id = View.NO_ID
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Ensure movement method is allowed for clickable spans if any are used
            movementMethod = LinkMovementMethod.getInstance()
        }
        addView(textView) // Add the TextView to this ScrollView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Calculate the actual needed height based on maxDisplayLines
        val lineHeight: Int = textView.getLineHeight()
        if (lineHeight > 0 && textView.getLineCount() > maxDisplayLines) {
            // Set the measured height to exactly fit maxDisplayLines
            val desiredHeight = textView.getPaddingTop() + lineHeight * maxDisplayLines + textView.getPaddingBottom()
            setMeasuredDimension(getMeasuredWidth(), desiredHeight)
        }
        // Otherwise keep the size measured by ScrollView
    }
}
