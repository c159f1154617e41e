/*
 * Runs one of three layout follow-ups on the translate result screen, chosen by mode. Modes 0 and
 * default show the source or target scroll hint when that text overflows its scroll view. Mode 1
 * measures the source text at the large size and sets the source and target texts to one common
 * size. The scroll checks depend on current layout, so they are only meaningful once the views
 * have been measured.
 */
package app.ui.callbacks;

import android.content.res.Resources;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import ui.ViewUtils;

public final class TranslateResultUpdater implements Runnable {
   public final int mode;
   public final TranslateResultActivity activity;

   public TranslateResultUpdater(TranslateResultActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      TranslateResultActivity activity = this.activity;
      switch (this.mode) {
         case 0: {
            // The hint is only shown when the source text does not fit.
            if (!activity.sourceScrollView.canScrollVertically(1)) {
               if (!activity.sourceScrollView.canScrollVertically(-1)) {
                  return;
               }
            }
            ViewUtils.show(activity.sourceScrollHint);
            return;
         }
         case 1: {
            // Measures the source text at the large size and shrinks both texts when it takes more than three lines.
            TextPaint paint = new TextPaint(activity.sourceText.getPaint());
            Resources resources = activity.getResources();
            // Holds a resource id, not a size; it is resolved again on the line with the ternary.
            int largeSize = R.dimen.sp_24;
            paint.setTextSize(resources.getDimension(R.dimen.sp_24));
            CharSequence text = activity.sourceText.getText();
            int length = activity.sourceText.getText().length();
            // Lays the whole source text out at the view's current width with the large-size
            // paint, to count the lines it would take.
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, length, paint, activity.sourceText.getWidth()).build();
            int lineCount = layout.getLineCount();
            // For example, 5 lines picks sp_18, and exactly 3 lines keeps sp_24.
            float dimension = activity.getResources().getDimension(lineCount > 3 ? R.dimen.sp_18 : largeSize);
            // getDimension already returns pixels, so the size is applied as PX rather than being
            // scaled again as SP.
            activity.sourceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
            activity.targetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
            return;
         }
         default: {
            // The hint is only shown when the target text does not fit.
            if (!activity.targetScrollView.canScrollVertically(1)) {
               // Same overflow test as mode 0, applied to the target scroll view.
               if (!activity.targetScrollView.canScrollVertically(-1)) {
                  return;
               }
            }
            ViewUtils.show(activity.targetScrollHint);
            return;
         }
      }
   }
}
