/*
 * Comparator lambda that sorts sizes so the width/height ratio closest to ratio comes first, with
 * the larger area first on near-ties. lambdaIndex 0 compares Size values and any other index
 * compares Camera.Size values.
 */
package app.camera

import android.hardware.Camera
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

class RatioComparator(val ratio: Float, val lambdaIndex: Int) : (Any?, Any?) -> Any, Lambda<Any>(2) {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (lambdaIndex) {
            0 -> {
                val d1 = p1 as Size
                val d2 = p2 as Size
                val diff1 = d1.width * 1.0f / d1.height - ratio
                val diff2 = d2.width * 1.0f / d2.height - ratio
                // A negative gap means p1 is closer to ratio and sorts first. Gaps under 0.001
                // count as a tie.
                val gap = abs(diff1) - abs(diff2)
                return when {
                    abs(gap) < 0.001 -> {
                        // On a tie the larger area wins: with ratio 16/9, 1920x1080 against
                        // 1280x720 gives 921600 - 2073600 < 0, so 1920x1080 comes first.
                        d2.width * d2.height - d1.width * d1.height
                    }
                    gap < 0 -> {
                        -1
                    }
                    else -> {
                        1
                    }
                }
            }
            else -> {
                val s1 = p1 as Camera.Size
                val s2 = p2 as Camera.Size
                val diff1 = s1.width * 1.0f / s1.height - ratio
                val diff2 = s2.width * 1.0f / s2.height - ratio
                val gap = abs(diff1) - abs(diff2)
                return when {
                    abs(gap) < 0.001 -> {
                        s2.width * s2.height - s1.width * s1.height
                    }
                    gap < 0 -> {
                        -1
                    }
                    else -> {
                        1
                    }
                }
            }
        }
    }
}
