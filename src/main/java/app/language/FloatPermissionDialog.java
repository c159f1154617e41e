/*
 * Shows a full-screen dialog in a system overlay window type, which lets it appear above other
 * apps. The constructor inflates the layout and makes the window background transparent. It wires
 * the two text buttons to ConfirmAction with codes 0 and 1 and stores the two SettingAction
 * callbacks. A cancel runs the positive action through CancelListener type 0. show and dismiss are
 * redirected to wrappers that catch exceptions, so window failures are only printed as stack
 * traces.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.callback.ActionCallback;

import app.navigation.SettingAction;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;
import ui.ViewUtils;


public final class FloatPermissionDialog extends Dialog {

   public final ActionCallback negativeAction;
   public final ActionCallback positiveAction;

   public FloatPermissionDialog(Context context) {
      super(context, R.style.FloatDialogStyle);
      SettingAction negativeAction = SettingAction.ACTION_10;
      SettingAction positiveAction = SettingAction.ACTION_11;
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
      StringDecoder.decode("", "");
      StringDecoder.decode("", "");
      StringDecoder.decode("", "");
      this.setContentView(R.layout.dialog_float_permission);
      Window window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      window = this.getWindow();
      if (window != null) {
         // -1 is MATCH_PARENT, so the window fills the screen in both directions.
         window.setLayout(-1, -1);
      }

      // Outside touches do not cancel, but the back key still does, and that runs positiveAction
      // via CancelListener.
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(true);
      this.setOnCancelListener(new CancelListener(this, 0));
      Object view = this.findViewById(R.id.tv_negative);
      if (view != null) {
         ViewUtils.setOnClick((AppCompatTextView)view, new ConfirmAction(this, 0));
      }

      view = this.findViewById(R.id.tv_positive);
      if (view != null) {
         ViewUtils.setOnClick((AppCompatTextView)view, new ConfirmAction(this, 1));
      }

      // overlay window type: TYPE_APPLICATION_OVERLAY from API 26, TYPE_PHONE before
      int windowType;
      if (Build.VERSION.SDK_INT >= 26) {
         windowType = 2038;
      } else {
         windowType = 2002;
      }

      // Showing such a window without overlay permission throws, and showSafely catches and prints
      // that failure.
      Window overlayWindow = this.getWindow();
      if (overlayWindow != null) {
         overlayWindow.setType(windowType);
      }

      this.negativeAction = negativeAction;
      this.positiveAction = positiveAction;
   }

   public final void dismissSafely() {
      try {
         super.dismiss();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * After showing, it looks for a Material bottom-sheet container and forces it to expand if
    * there is one. Error is caught as well as Exception, so even failures such as out-of-memory
    * during show are printed rather than thrown.
    */
   public final void showSafely() {
      try {
         super.show();
         FrameLayout bottomSheet = (FrameLayout)this.findViewById(R.id.design_bottom_sheet);
         if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            Intrinsics.checkNotNullExpressionValue(behavior, StringDecoder.decode("", ""));
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
         }
      } catch (Error e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void dismiss() {
      this.dismissSafely();
   }

   @Override
   public final void show() {
      this.showSafely();
   }
}
