/*
 * Routes a dialog cancel to one of two owners chosen by the type given at construction: type 0
 * treats the target as a FloatPermissionDialog and runs its positiveAction, while any other type
 * treats it as a SelectSourceTargetLanView and runs its onDismiss.
 */
package app.language;

import android.content.DialogInterface;
import android.view.KeyEvent;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class CancelListener implements DialogInterface.OnCancelListener {

   public final int type;
   public final KeyEvent.Callback target;

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      // Both casts are unchecked, so type and target must match; a nonzero type with a
      // FloatPermissionDialog target throws ClassCastException here.
      switch(this.type) {
      case 0:
         FloatPermissionDialog floatPermissionDialog = (FloatPermissionDialog)target;
         Intrinsics.checkNotNullParameter(floatPermissionDialog, StringDecoder.decode("", ""));
         floatPermissionDialog.positiveAction.invoke();
         return;
      default:
         SelectSourceTargetLanView selectSourceTargetLanView = (SelectSourceTargetLanView)target;
         Intrinsics.checkNotNullParameter(selectSourceTargetLanView, StringDecoder.decode("", ""));
         selectSourceTargetLanView.onDismiss.invoke();
         return;
      }
   }

   public CancelListener(KeyEvent.Callback target, int type) {
      this.type = type;
      this.target = target;
   }
}
