/*
 * Shows or hides a top shadow on scroll, with one class serving two activities. mode picks which
 * activity's scroll view and shadow to use.
 */
package app.ui.callbacks;

import android.view.View;

import base.BaseActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.ResultExpandActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;
import ui.ViewUtils;

public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
   /**
    * 0 means host must be a ResultExpandActivity. Any other value means a TextTranslateActivity. A
    * mismatched host throws ClassCastException on the first scroll.
    */
   public final int mode;
   public final BaseActivity host;

   public ScrollVisibilityListener(BaseActivity host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      switch (this.mode) {
         case 0: {
            // Shows the top shadow once the content is scrolled away from the top.
            ResultExpandActivity activity = (ResultExpandActivity) this.host;
            // canScrollVertically(-1) is true when upward scrolling is still possible, that is,
            // when the view is not at its top.
            if (activity.scrollView.canScrollVertically(-1)) {
               ViewUtils.show(activity.topShadow);
            } else {
               ViewUtils.hide(activity.topShadow);
            }
            return;
         }
         default: {
            TextTranslateActivity activity = (TextTranslateActivity) this.host;
            // Same rule for the source pane: shadow shown when not at the top, hidden at the top.
            if (activity.sourceScrollView.canScrollVertically(-1)) {
               ViewUtils.show(activity.sourceTopShadow);
            } else {
               ViewUtils.hide(activity.sourceTopShadow);
            }
            return;
         }
      }
   }
}
