/*
 * Fills a FakeTransResultView with placeholder rows when run. It clears old children and dims the
 * view. It then adds count rows sized from the view's itemHeight, width range and bottomMargin,
 * and finally starts the view's animator and requests a layout.
 */
package app.language;

import android.view.View;
import android.view.ViewGroup;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.FakeTransResultView;

public final class FakeResultPopulator implements Runnable {

   public final int count;
   public final boolean randomWidth;
   public final FakeTransResultView view;

   public FakeResultPopulator(FakeTransResultView fakeTransResultView, int i) {
      this.view = fakeTransResultView;
      this.count = i;
      // Always false here, so the random-width branch in run applies to every item.
      this.randomWidth = false;
   }

   @Override
   public final void run() {
      FakeTransResultView fakeTransResultView = this.view;
      fakeTransResultView.removeAllViews();
      fakeTransResultView.setAlpha(0.1f);
      // A zero or negative count leaves the view empty and dimmed, and the animator is not
      // started.
      if (this.count <= 0) {
         return;
      }
      int i = 0;
      while (true) {
         int i2 = this.count;
         if (i < i2) {
            View itemView = FakeTransResultView.createItemView(fakeTransResultView);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
            marginLayoutParams.height = (int) fakeTransResultView.itemHeight;
            if (!this.randomWidth) {
               // width picked at random between minWidth and maxWidth
               float f = fakeTransResultView.minWidth;
               // Example: minWidth 100, maxWidth 300 and a random value of 0.25 give 0.25 * 200 +
               // 100 = 150 pixels.
               marginLayoutParams.width = (int) (Math.random() * (double) (fakeTransResultView.maxWidth - f) + f);
            }
            marginLayoutParams.bottomMargin = fakeTransResultView.bottomMargin;
            itemView.setLayoutParams(marginLayoutParams);
            fakeTransResultView.addView(itemView);
            i = i + 1;
         } else {
            break;
         }
      }
      fakeTransResultView.animator.start();
      fakeTransResultView.requestLayout();
   }
}
