/*
 * Draws a two-state switch as a rounded track and a circular thumb with a blurred shadow, and
 * turns taps and horizontal drags into checked changes. Sizes and colors come from XML in init and
 * from the setters; updateGeometry turns them into the track rectangle, thumb radius and travel
 * distance, and runs again on every size change. One float, thumbPosition, drives drawing:
 * setChecked animates it, drags set it directly, and trackProgress copies it so the track
 * cross-fades between its off and on looks. onCheckedChangeListener receives the new state and
 * whether the user caused it.
 */
package com.base.tools.widget

import translate.voice.translator.camera.translation.free.all.language.app.R
import utils.dpToPx
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import strings.StringDecoder

/**
 * 一个具有丰富自定义属性、状态管理和动画效果的开关视图。
 *
 * 功能特性:
 * - 核心API：`setChecked`方法和`onCheckedChangeListener`监听器。
 * - 丰富的自定义属性：可通过XML设置轨道和滑块的尺寸、颜色、背景图片和间距。
 * - 平滑动画：拖动滑块或切换状态时，滑块会平滑地移动，同时轨道（无论是颜色还是图片）也会以渐变效果平滑过渡。
 * - 独立背景与透明度渐变：
 *      - **独立背景**: 允许为“开”和“关”状态分别设置不同的背景图片。
 *      - **Alpha 渐变**: 在动画过程中，“开”背景会从透明平滑地渐变到不透明，“关”背景则相反，创造出流畅的背景切换效果。
 */
class CustomSwitchView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    // 状态监听器：仅用于广播 checked 状态的变化
    var onCheckedChangeListener: ((Boolean, Boolean) -> Unit)? = null
    // 当前的 checked 状态
    private var checked = false

    // 画笔
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Paints the shadow circle; updateGeometry gives it a blur mask so the circle under the thumb
     * has soft edges.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 默认尺寸
    private val defaultTrackWidth = 60.dpToPx()
    /**
     * Like the default track width, these apply whenever the matching custom value is 0 or less,
     * in both updateGeometry and onMeasure.
     */
    private val defaultTrackHeight = 30.dpToPx()
    private val defaultThumbWidth = 26.dpToPx()

    // 阴影属性
    private val shadowRadius = 1.dpToPx().toFloat()
    /**
     * The shadow is drawn this far below the thumb center; updateGeometry raises centerY by half
     * of it so the shadow still fits inside the view height.
     */
    private val shadowOffset = 1.dpToPx()

    // 内部使用的尺寸
    var trackWidth = 0
        /**
         * Read-only from outside; only updateGeometry writes the resolved track size.
         */
        private set
    var trackHeight = 0
        private set
    /**
     * Thumb diameter in use: thumbWidth when positive, otherwise the default.
     */
    private var effectiveThumbWidth = 0

    // 自定义尺寸，支持外部修改
    private var customTrackWidth = 0

    /**
     * This and the other size setters recompute geometry at once with the current view size, then
     * ask for a new measure; if the measured size changes, onSizeChanged runs updateGeometry again
     * with the new bounds. Setting the same value does nothing.
     */
    fun setCustomTrackWidth(width: Int) {
        if (customTrackWidth != width) {
            customTrackWidth = width
            updateGeometry()
            requestLayout()
        }
    }

    private var customTrackHeight = 0

    fun setCustomTrackHeight(height: Int) {
        if (customTrackHeight != height) {
            customTrackHeight = height
            updateGeometry()
            requestLayout()
        }
    }

    private var thumbWidth = 0

    fun getThumbWidth(): Int = thumbWidth

    fun setThumbWidth(width: Int) {
        if (thumbWidth != width) {
            thumbWidth = width
            updateGeometry()
            requestLayout()
        }
    }
    
    // 其他属性
    private val thumbMargin: Int
    /**
     * When true the margin becomes a negative offset, so the thumb starts and ends outside the
     * track by thumbMargin on each side.
     */
    private val thumbMarginInverted: Boolean
    
    // 纯色 Track 颜色支持
    private var trackColorOn: Int = Color.parseColor(StringDecoder.decode("", "")) // 开启时的轨道颜色

    fun getTrackColorOn(): Int = trackColorOn

    /**
     * Color setters only redraw; onDraw reads the colors on each frame, so no geometry work is
     * needed.
     */
    fun setTrackColorOn(color: Int) {
        if (trackColorOn != color) {
            trackColorOn = color
            invalidate()
        }
    }

    private var trackColorOff: Int = Color.parseColor(StringDecoder.decode("", "")) // 关闭时的轨道颜色

    fun getTrackColorOff(): Int = trackColorOff

    fun setTrackColorOff(color: Int) {
        if (trackColorOff != color) {
            trackColorOff = color
            invalidate()
        }
    }

    private var thumbColor: Int = Color.WHITE // 滑块的默认颜色

    fun getThumbColor(): Int = thumbColor

    fun setThumbColor(color: Int) {
        if (thumbColor != color) {
            thumbColor = color
            thumbPaint.color = color
            invalidate()
        }
    }

    private val shadowColor: Int = Color.parseColor(StringDecoder.decode("", "")) // 滑块阴影颜色

    /**
     * Derived by updateGeometry; centerY is the vertical center shared by track and thumb.
     */
    private var centerY = 0f
    private var thumbRadius = 0f
    private var thumbOffset = 0
    /**
     * Horizontal distance the thumb center moves between position 0 and 1.
     */
    private var thumbTravelDistance = 0f
    private var trackCornerRadius = 0f
    private val trackBounds = Rect()
    
    // 状态管理与动画
    private var thumbPosition = 0f // 滑块位置 (0.0 for off, 1.0 for on)，动画核心
    /**
     * Every writer in this class keeps it equal to thumbPosition; it sets how much of the on look
     * shows over the off look.
     */
    private var trackProgress = 0f  // 背景轨道渐变进度 (0.0 to 1.0)
    /**
     * Kept so a new setChecked can cancel the running animation before starting another.
     */
    private var animator: ValueAnimator? = null
    
    // 触摸事件处理
    private var touchStartX = 0f
    /**
     * Turns true once a move passes the 10 dp threshold; until then the gesture counts as a tap.
     */
    private var isDragging = false
    
    // 独立的背景支持（可以是图片或颜色）
    private var trackBackgroundOn: Drawable? = null // 开启状态时的背景

    /**
     * Setting a drawable for either state switches onDraw to the layered fade; null falls back to
     * the plain color for that layer.
     */
    fun setTrackBackgroundOn(drawable: Drawable?) {
        if (trackBackgroundOn != drawable) {
            trackBackgroundOn = drawable
            invalidate()
        }
    }

    private var trackBackgroundOff: Drawable? = null // 关闭状态时的背景

    fun setTrackBackgroundOff(drawable: Drawable?) {
        if (trackBackgroundOff != drawable) {
            trackBackgroundOff = drawable
            invalidate()
        }
    }
    
    private var thumbBackground: Drawable? = null // 滑块背景

    fun setThumbBackground(drawable: Drawable?) {
        if (thumbBackground != drawable) {
            thumbBackground = drawable
            invalidate()
        }
    }


    /**
     * Attributes are read by index into the styleable array; an attribute that is absent leaves
     * its default untouched.
     */
    init {
        // 从 XML 中读取属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchView, 0, 0)

        // A dimension of 0 here means the default size is used.
        customTrackWidth = typedArray.getDimensionPixelSize(7, 0)
        customTrackHeight = typedArray.getDimensionPixelSize(4, 0)
        thumbWidth = typedArray.getDimensionPixelSize(3, 0)
        
        thumbMargin = typedArray.getDimensionPixelSize(1, 0)
        thumbMarginInverted = typedArray.getBoolean(2, false)

        // 支持独立的开启/关闭背景设置，自动区分是颜色还是图片
        // 1. 开启状态的轨道背景
        if (typedArray.peekValue(6) != null) {
            // A drawable that is not a plain color becomes the on background image; a
            // ColorDrawable, or no drawable, is read as a color instead, and if that read throws
            // the stack trace is printed and the default color stays.
            val drawable = typedArray.getDrawable(6)
            if (drawable != null && drawable !is ColorDrawable) {
                // 是图片资源
                trackBackgroundOn = drawable
            } else {
                // 可能是颜色或其他
                runCatching {
                    trackColorOn = typedArray.getColor(6, trackColorOn)
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        
        // 2. 关闭状态的轨道背景
        if (typedArray.peekValue(5) != null) {
            // Same rule as for the on background.
            val drawable = typedArray.getDrawable(5)
            if (drawable != null && drawable !is ColorDrawable) {
                trackBackgroundOff = drawable
            } else {
                runCatching {
                    trackColorOff = typedArray.getColor(5, trackColorOff)
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        
        // 3. 滑块背景
        if (typedArray.peekValue(0) != null) {
            // Same rule again, choosing between a thumb image and a thumb color.
            val drawable = typedArray.getDrawable(0)
            if (drawable != null && drawable !is ColorDrawable) {
                thumbBackground = drawable
            } else {
                runCatching {
                    thumbColor = typedArray.getColor(0, thumbColor)
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

        // 必须调用recycle来回收TypedArray
        typedArray.recycle()

        // 画笔样式设置
        trackPaint.style = Paint.Style.FILL
        // thumbPaint takes the color chosen from XML; shadowPaint takes the fixed shadow color.
        thumbPaint.style = Paint.Style.FILL
        thumbPaint.color = thumbColor
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = shadowColor

        // 确保 thumbPosition 和 trackProgress 与初始 checked 状态一致
        thumbPosition = if (checked) 1f else 0f
        // checked is still false here, so the thumb starts at the off end.
        trackProgress = if (checked) 1f else 0f

        isClickable = true
        // width and height are still 0 here, so the track bounds stay provisional until
        // onSizeChanged calls updateGeometry with the real size.
        updateGeometry()
    }

    /**
     * 核心方法：设置选中状态。
     *
     * @param checked 目标选中状态 (true 表示开启, false 表示关闭)。
     * @param animate 是否带动画效果。
     * @param fromUser 变化是否由用户触发 (如滑动)。
     */
    fun setChecked(checked: Boolean, animate: Boolean, fromUser: Boolean) {
        // 如果状态没有变化，则不执行任何操作
        if (this@CustomSwitchView.checked == checked) return

        // Same-state calls return above, so the listener fires only on real changes. With
        // animation, checked flips at once and the new run starts from wherever the thumb is now,
        // such as a drag release point; e.g. released at 0.7 toward on, the thumb covers only the
        // last 0.3 in 250 ms.
        if (animate) {
            this@CustomSwitchView.checked = checked

            // Cancelling stops two animators from writing thumbPosition at the same time.
            animator?.cancel()

            // 目标位置和动画起始位置
            val targetPosition = if (checked) 1f else 0f
            val currentPosition = thumbPosition

            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 250L
                interpolator = DecelerateInterpolator()
                addUpdateListener { v ->
                    val animFraction = v.animatedValue as Float
                    // 动态改变滑块位置
                    thumbPosition = currentPosition + (targetPosition - currentPosition) * animFraction
                    // 动态更新轨道背景渐变进度
                    trackProgress = thumbPosition
                    invalidate()
                }
                // start() returns before the animation ends, so the listener below learns the new
                // state while the thumb is still moving.
                start()
            }

            // 动画开始时就分发状态变化
            onCheckedChangeListener?.invoke(this@CustomSwitchView.checked, fromUser)
        } else {
            // 非动画模式：直接设置最终状态
            this@CustomSwitchView.checked = checked
            // Without animation, thumb and track jump to their end values and one redraw shows
            // them.
            thumbPosition = if (checked) 1f else 0f

            // 更新轨道背景渐变进度
            trackProgress = if (checked) 1f else 0f
            invalidate()

            // 即使是无动画状态更新，也必须通知外部
            onCheckedChangeListener?.invoke(this@CustomSwitchView.checked, fromUser)
        }
    }

    /**
     * Resolves sizes and centers the track in the current view bounds. Example in pixels: width
     * 130, trackWidth 120, thumb 52 and margin 4 not inverted give offset 4, travel 120 - 52 - 8 =
     * 60 and track left 5; with the margin inverted the offset is -4 and travel 76.
     */
    fun updateGeometry() {
        // 根据尺寸属性确定实际尺寸
        trackWidth = if (customTrackWidth > 0) customTrackWidth else defaultTrackWidth
        trackHeight = if (customTrackHeight > 0) customTrackHeight else defaultTrackHeight
        effectiveThumbWidth = if (thumbWidth > 0) thumbWidth else defaultThumbWidth

        // A new blur filter is built on each call from the fixed shadowRadius.
        val blurMaskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)
        shadowPaint.maskFilter = blurMaskFilter

        // Subtracting shadowOffset lifts the center so the lowered shadow stays inside the view.
        centerY = (height - shadowOffset) / 2f
        thumbRadius = effectiveThumbWidth / 2f
        
        // 计算滑块偏移量（支持inverted效果）
        thumbOffset = if (thumbMarginInverted) -thumbMargin else thumbMargin
        thumbTravelDistance = trackWidth - effectiveThumbWidth - 2 * thumbOffset.toFloat()
        
        // Half the height gives fully round track ends.
        trackCornerRadius = trackHeight / 2f
        
        // View 在布局中是居中的，因此，我们让 Track 也居中
        val trackLeft = (width - trackWidth) / 2f
        val trackTop = (centerY - trackHeight / 2f).toInt()
        trackBounds.set(
            trackLeft.toInt(),
            trackTop,
            (trackLeft + trackWidth).toInt(),
            trackHeight + trackTop
        )
    }

    //获取实际的滑块边距
    val thumbMarginHorizontal: Int
        get() = if (thumbMarginInverted) -thumbMargin else thumbMargin

    /**
     * Unsigned margin, whatever the inverted flag says.
     */
    val thumbMarginHorizontalAbs: Int
        get() = thumbMargin

    /**
     * Draws in layers, track, then shadow, then thumb, so each covers the one before.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // -- 绘制轨道背景 --
        // 检查是否需要绘制独立的背景
        if (trackBackgroundOn != null || trackBackgroundOff != null) {
            // 使用独立的背景绘制逻辑
            
            // 绘制关闭状态的背景（底层）
            if (trackBackgroundOff != null) {
                // -- Drawable 的 Alpha 渐变 --
                // = 1.0f - trackProgress, 从 1 渐变到 0
                trackBackgroundOff!!.setBounds(trackBounds.left, trackBounds.top, trackBounds.right, trackBounds.bottom)
                // Off layer opacity falls as progress rises; at 0.25 it is (0.75 * 255).toInt() =
                // 191.
                trackBackgroundOff!!.alpha = ((1.0f - trackProgress) * 255).toInt().coerceAtMost(255)
                trackBackgroundOff!!.draw(canvas)
            } else {
                // 如果没有关闭状态的Drawable，则使用纯色渐变
                val offAlpha = Color.alpha(trackColorOff)
                // Scales the off color's own alpha rather than 255, so a translucent color never
                // gets more opaque; e.g. alpha 200 at progress 0.25 gives 150. At 0 the draw is
                // skipped.
                val alpha = (offAlpha * (1.0f - trackProgress)).toInt().coerceAtMost(offAlpha)
                if (alpha > 0) {
                    // Puts the new alpha in the top byte and keeps the original RGB below it.
                    trackPaint.color = (alpha shl 24) or (trackColorOff and 0x00FFFFFF)
                    canvas.drawRoundRect(
                        trackBounds.left.toFloat(),
                        trackBounds.top.toFloat(),
                        trackBounds.right.toFloat(),
                        trackBounds.bottom.toFloat(),
                        trackCornerRadius,
                        trackCornerRadius,
                        trackPaint
                    )
                }
            }
            
            // 绘制开启状态的背景（顶层）
            if (trackBackgroundOn != null) {
                // trackProgress 从 0 渐变到 1 控制透明度
                trackBackgroundOn!!.setBounds(trackBounds.left, trackBounds.top, trackBounds.right, trackBounds.bottom)
                // The on layer lies on top and fades in with progress, so at 0.5 both layers show
                // at about half strength.
                trackBackgroundOn!!.alpha = (trackProgress * 255).toInt().coerceAtMost(255)
                trackBackgroundOn!!.draw(canvas)
            } else {
                // 如果没有开启状态的Drawable，则使用纯色渐变
                val onAlpha = Color.alpha(trackColorOn)
                val alpha = (onAlpha * trackProgress).toInt().coerceAtMost(onAlpha)
                if (alpha > 0) {
                    trackPaint.color = (alpha shl 24) or (trackColorOn and 0x00FFFFFF)
                    canvas.drawRoundRect(
                        trackBounds.left.toFloat(),
                        trackBounds.top.toFloat(),
                        trackBounds.right.toFloat(),
                        trackBounds.bottom.toFloat(),
                        trackCornerRadius,
                        trackCornerRadius,
                        trackPaint
                    )
                }
            }
        } else {
            // 纯色轨道：按 trackProgress 在关闭颜色与开启颜色之间插值
            val offAlpha = Color.alpha(trackColorOff)
            val offRed = Color.red(trackColorOff)
            val offGreen = Color.green(trackColorOff)
            val offBlue = Color.blue(trackColorOff)
            // Example: off red 0, on red 200 and progress 0.5 give red 100; alpha, green and blue
            // are mixed the same way.
            trackPaint.color = Color.argb(
                ((Color.alpha(trackColorOn) - offAlpha) * trackProgress + offAlpha).toInt(),
                ((Color.red(trackColorOn) - offRed) * trackProgress + offRed).toInt(),
                ((Color.green(trackColorOn) - offGreen) * trackProgress + offGreen).toInt(),
                ((Color.blue(trackColorOn) - offBlue) * trackProgress + offBlue).toInt()
            )
            canvas.drawRoundRect(
                trackBounds.left.toFloat(),
                trackBounds.top.toFloat(),
                trackBounds.right.toFloat(),
                trackBounds.bottom.toFloat(),
                trackCornerRadius,
                trackCornerRadius,
                trackPaint
            )
        }

        // At position 0 the thumb center sits one margin plus one radius in from the track's left
        // edge, and at position 1 the same distance in from the right edge, since the travel
        // already removed both margins and the thumb width.
        val thumbStartX = trackBounds.left + thumbOffset + thumbRadius
        val thumbX = thumbStartX + (thumbTravelDistance * thumbPosition)
        
        // -- 阴影绘制 --
        // 先绘制滑块阴影（确保在滑块之下）
        canvas.drawCircle(thumbX, centerY + shadowOffset, thumbRadius, shadowPaint)
        
        // -- 绘制滑块背景 --
        if (thumbBackground != null) {
            // 使用Drawable绘制滑块
            val left = (thumbX - thumbRadius).toInt()
            val top = (centerY - thumbRadius).toInt()
            val right = (thumbX + thumbRadius).toInt()
            val bottom = (centerY + thumbRadius).toInt()
            
            // The drawable fills the thumb's square bounding box and is not clipped to the circle
            // here.
            thumbBackground!!.setBounds(left, top, right, bottom)
            thumbBackground!!.draw(canvas)
        } else {
            // 使用纯色绘制滑块（默认白色）
            thumbPaint.color = thumbColor
            canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint)
        }
    }

    /**
     * Resolves sizes the same way as updateGeometry, since geometry may not reflect the latest
     * values yet. Width adds twice the margin only when inverted, because the thumb then reaches
     * past both track ends, plus blur room on both sides; height is the larger of track and thumb
     * plus shadow room.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredTrackWidth = if (customTrackWidth > 0) customTrackWidth else defaultTrackWidth
        val measuredTrackHeight = if (customTrackHeight > 0) customTrackHeight else defaultTrackHeight
        val measuredThumbWidth = if (thumbWidth > 0) thumbWidth else defaultThumbWidth
        
        // 计算实际内容尺寸，精确考虑边距和阴影
        val contentWidth = measuredTrackWidth + (if (thumbMarginInverted) 2 * thumbMargin else 0) + (2 * shadowRadius).toInt()
        val contentHeight = maxOf(measuredTrackHeight, measuredThumbWidth + (1.dpToPx() + shadowRadius).toInt())
        
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // For wrap_content or unspecified specs 2 dp of slack is added; resolveSize then caps it
        // at an AT_MOST limit, and an EXACTLY spec replaces it entirely.
        val finalWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            contentWidth + 2.dpToPx()
        } else {
            contentWidth
        }

        val finalHeight = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            contentHeight + 2.dpToPx()
        } else {
            contentHeight
        }

        setMeasuredDimension(
            resolveSize(finalWidth, widthMeasureSpec),
            resolveSize(finalHeight, heightMeasureSpec)
        )
    }

    /**
     * Geometry depends on width and height, so it is rebuilt on every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGeometry()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A non-clickable switch ignores all touches and does not pass them to the superclass.
        if (!isClickable) return false

        when (event.action) {
            // Returning true claims the gesture, so later move and up events arrive here.
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                isDragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves within 10 dp of the down point keep the gesture a tap; once past it,
                // dragging stays on until up or cancel.
                if (kotlin.math.abs(event.x - touchStartX) > 10.dpToPx()) {
                    isDragging = true
                }
                if (isDragging) {
                    // Inverse of the thumbX formula in onDraw; e.g. track left 5, offset 4, radius
                    // 26 and travel 60 map a finger at x 65 to (65 - 4 - 5 - 26) / 60 = 0.5.
                    val newPosition = (event.x - thumbOffset - trackBounds.left - thumbRadius) / thumbTravelDistance
                    thumbPosition = newPosition.coerceIn(0f, 1f)
                    // 在拖动时，trackProgress也应跟随滑块移动，以平滑地更新背景
                    trackProgress = thumbPosition
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // 如果正在拖动，则根据滑块的最终停靠位置来决定新状态
                    val newCheckedState = thumbPosition > 0.5f
                    // setChecked returns early when the state is unchanged, so the thumb must snap
                    // back to its end here or it would stay where the drag left it.
                    if (newCheckedState == checked) {
                        // The state stays: the thumb goes back to its end
                        thumbPosition = if (checked) 1f else 0f
                        trackProgress = thumbPosition
                        invalidate()
                    }
                    // When the state does change, the animation starts from the release point.
                    setChecked(newCheckedState, animate = true, fromUser = true)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // 如果只是一次单纯的点击，则切换到当前状态的反状态
                    val targetState = !checked
                    setChecked(targetState, animate = true, fromUser = true)
                }
                // Reset for the next gesture; a cancel that was not a drag ends with no state
                // change.
                isDragging = false
                return true
            }
        }
        // Other actions fall through to the default View handling.
        return super.onTouchEvent(event)
    }
    
    /**
     * 设置轨道开启状态的背景（Drawable/图片）
     */
    fun setTrackBackgroundOnResource(resId: Int) {
        setTrackBackgroundOn(ContextCompat.getDrawable(context, resId))
    }
    
    /**
     * 设置轨道关闭状态的背景（Drawable/图片）
     */
    fun setTrackBackgroundOffResource(resId: Int) {
        setTrackBackgroundOff(ContextCompat.getDrawable(context, resId))
    }
    
    /**
     * 设置滑块背景（Drawable/图片）
     */
    fun setThumbBackgroundResource(resId: Int) {
        setThumbBackground(ContextCompat.getDrawable(context, resId))
    }
}
