/*
 * Drives a moving gradient shimmer on an AdLoadingView. Each animator frame turns the animated
 * Integer into a horizontal offset and rebuilds the gradient's local matrix from it. It then
 * reattaches the shader to the overlay paint and invalidates the view so it redraws. The view's
 * rtl flag reverses the direction of travel and mirrors the gradient.
 */
package app.language;

import android.animation.ValueAnimator;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.AdLoadingView;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class LoadingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

   public final AdLoadingView view;
   public final int startOffset;
   public final int travelDistance;

   public LoadingAnimatorListener(AdLoadingView AdLoadingView, int i, int i2) {
      this.view = AdLoadingView;
      this.startOffset = i;
      this.travelDistance = i2;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      Intrinsics.checkNotNullParameter(valueAnimator, StringDecoder.decode("", ""));
      AdLoadingView adLoadingView = this.view;
      int i = this.startOffset;
      int i2 = this.travelDistance;
      int i3;
      if (adLoadingView.rtl) {
         // runs the shimmer from the other side for right-to-left layouts
         int i4 = i + i2;
         Object animatedValue = valueAnimator.getAnimatedValue();
         Intrinsics.checkNotNull(animatedValue, StringDecoder.decode("", ""));
         // Example: startOffset -100, travelDistance 600 and animated value 150 give 500 - 150 =
         // 350, while LTR would use 150 directly.
         i3 = i4 - (Integer) animatedValue;
      } else {
         Object animatedValue2 = valueAnimator.getAnimatedValue();
         Intrinsics.checkNotNull(animatedValue2, StringDecoder.decode("", ""));
         i3 = (Integer) animatedValue2;
      }
      adLoadingView.gradientOffset = i3;
      // The matrix is reset each frame so scale and translation don't pile up across frames.
      adLoadingView.gradientMatrix.reset();
      if (adLoadingView.rtl) {
         adLoadingView.gradientMatrix.postScale(-1.0f, 1.0f);
      }
      adLoadingView.gradientMatrix.postTranslate((float) adLoadingView.gradientOffset, 0.0f);
      adLoadingView.gradient.setLocalMatrix(adLoadingView.gradientMatrix);
      adLoadingView.overlayPaint.setShader(adLoadingView.gradient);
      adLoadingView.invalidate();
   }
}
