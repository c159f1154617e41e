/*
 * Keeps the source and target top shadows of the translate result screen in step with scrolling.
 * mode picks the pane. The target shadow also requires the target text to be visible and to hold
 * non-blank text.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.text.StringsKt;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import ui.ViewUtils;

public final class TranslateResultScrollListener implements View.OnScrollChangeListener {
   /**
    * 0 selects the source pane; any other value selects the target pane.
    */
   public final int mode;
   public final TranslateResultActivity activity;

   public TranslateResultScrollListener(TranslateResultActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      TranslateResultActivity activity = this.activity;
      switch (this.mode) {
         case 0: {
            // Shows the top shadow once the source text is scrolled away from the top.
            if (activity.sourceScrollView.canScrollVertically(-1)) {
               ViewUtils.show(activity.sourceTopShadow);
            } else {
               ViewUtils.hide(activity.sourceTopShadow);
            }
            return;
         }
         default: {
            // Shows the top shadow once the target text is scrolled away from the top and has visible content.
            if (activity.targetScrollView.canScrollVertically(-1)) {
               // Scrolled down with blank or hidden target text still hides the shadow. For
               // example, text of only spaces counts as blank under isBlank.
               if (activity.targetText.getVisibility() == View.VISIBLE) {
                  CharSequence text = activity.targetText.getText();
                  if (!StringsKt.isBlank(text)) {
                     ViewUtils.show(activity.targetTopShadow);
                     return;
                  }
               }
               ViewUtils.hide(activity.targetTopShadow);
            } else {
               ViewUtils.hide(activity.targetTopShadow);
            }
            return;
         }
      }
   }
}
