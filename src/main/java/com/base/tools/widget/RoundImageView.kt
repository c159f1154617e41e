/*
 * Clips an image view's drawing to a rounded rectangle whose four corners can each have their own
 * radius. Radii come from XML, each corner falling back to a shared radius, or from
 * setRoundRadius, which sets all four; onDraw rebuilds the clip path from the current size on
 * every frame and draws the image inside it.
 */
package com.base.tools.widget

import translate.voice.translator.camera.translation.free.all.language.app.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 一个支持为ImageView的四个角独立或统一设置圆角半径的自定义View
 */
class RoundImageView(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs, 0) {

    private val clipPath = Path()
    private val clipRect = RectF()
    
    private var roundRadius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    init {
        val a = this.context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, 0, 0)

        // If reading fails, the stack trace is printed and any radius not yet read stays 0.
        runCatching {
            // 获取圆角半径属性
            roundRadius = a.getDimension(0, 0f)
            topLeftRadius = a.getDimension(3, roundRadius)
            topRightRadius = a.getDimension(4, roundRadius)
            bottomLeftRadius = a.getDimension(1, roundRadius)
            bottomRightRadius = a.getDimension(2, roundRadius)
        }.onFailure {
            it.printStackTrace()
        }

        a.recycle()
    }

    /**
     * 有圆角时先按圆角路径裁剪画布，再绘制图片内容
     */
    override fun onDraw(canvas: Canvas) {
        runCatching {
            // With every radius at 0 or less no clip is built and the superclass draws directly.
            val hasCustomClipping = topLeftRadius > 0 || topRightRadius > 0 || 
                                  bottomLeftRadius > 0 || bottomRightRadius > 0

            if (!hasCustomClipping) {
                // 1. 默认情况：没有圆角，直接调用super
                super.onDraw(canvas)
            } else {
                // 2. 圆角情况：执行裁剪逻辑
                clipPath.reset()
                clipRect.set(0f, 0f, width.toFloat(), height.toFloat())

                // Path takes an x and y radius per corner, clockwise from top left, so each value
                // appears twice and bottom right comes before bottom left.
                val radii = floatArrayOf(
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
                )

                clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)

                // 保存当前的canvas状态，限制后续的裁剪操作只影响图片绘制
                val sc = canvas.save()
                
                // 将剪切区域应用到canvas
                canvas.clipPath(clipPath)

                // 在被裁剪的canvas上，调用super来绘制图片内容
                try {
                    // finally restores the canvas even if drawing throws, so the clip does not
                    // spill into later drawing.
                    super.onDraw(canvas)
                } finally {
                    // 恢复到我们保存的状态
                    canvas.restoreToCount(sc)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 设置圆角半径
     * @param radius 圆角半径（统一设置所有角）
     */
    fun setRoundRadius(radius: Float) {
        // Overwrites any per-corner values from XML with one radius; only a redraw is needed
        // because the size does not change.
        this@RoundImageView.roundRadius = radius
        this@RoundImageView.topLeftRadius = radius
        this@RoundImageView.topRightRadius = radius
        this@RoundImageView.bottomLeftRadius = radius
        this@RoundImageView.bottomRightRadius = radius
        invalidate()
    }

    /**
     * 获取统一圆角半径
     */
    fun getRoundRadius(): Float = roundRadius
    
    /**
     * 获取左上角圆角半径
     */
    fun getTopLeftRadius(): Float = topLeftRadius
    
    /**
     * 获取右上角圆角半径
     */
    fun getTopRightRadius(): Float = topRightRadius
    
    /**
     * 获取左下角圆角半径
     */
    fun getBottomLeftRadius(): Float = bottomLeftRadius
    
    /**
     * 获取右下角圆角半径
     */
    fun getBottomRightRadius(): Float = bottomRightRadius
}
