/*
 * Draws a guide panel next to a chosen highlight view. On attach it inflates the guide content
 * into itself and wires the select-over button. On every draw it moves that content beside the
 * view passed to setHighLight. The constructor switches to software layering and enables drawing
 * so that onDraw is called. Each stage is wrapped so errors are logged instead of thrown. The
 * onDismiss and onSelectLanClickListener callbacks are only stored here.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.DispatchRunnable;

import androidx.lifecycle.SelectOverClickListener;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import app.callback.ActionCallback;


import app.misc.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;
import ui.ViewUtils;


public final class GuideSelectLanView extends FrameLayout {

   public static final int INITIAL;
   public ActionCallback onDismiss;
   public View highlightView;
   public View guideContentView;
   public View hintView;
   public ActionCallback onSelectLanClickListener;
   public final Activity activity;

   static {
      INITIAL = 0;
   }

   public GuideSelectLanView(Activity activity) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
      this.activity = activity;
      Paint paint = new Paint();
      try {
         paint.setAntiAlias(true);
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
         // 1 is LAYER_TYPE_SOFTWARE; together with setWillNotDraw(false) it makes this FrameLayout
         // run onDraw, which is where the panel is positioned.
         this.setLayerType(1, null);
         this.setWillNotDraw(false);
         this.getContext().getResources().getDimension(R.dimen.dp_7);
      } catch (Throwable e) {
         AppUtils.logError(StringDecoder.decode("", ""), e);
      }
   }

   // Moves the guide content next to the highlighted view, on its left side for RTL locales.
   public final void alignDetailToHighlight() {
      // Does nothing until both the highlight and the inflated content exist, so calls made before
      // onAttachedToWindow or setHighLight are harmless.
      View highlight = this.highlightView;
      if (highlight != null) {
         if (this.guideContentView == null) {
            return;
         }

         float highlightY = highlight.getY();
         Context context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
         int sdkInt = Build.VERSION.SDK_INT;
         Configuration configuration = context.getResources().getConfiguration();

         boolean rtl;
         // The first configured locale decides the direction, and 1 is LAYOUT_DIRECTION_RTL. The
         // locale list exists from API 24; older versions use the single locale field.
         if (TextUtils.getLayoutDirectionFromLocale(sdkInt >= 24 ? configuration.getLocales().get(0)
               : configuration.locale) == 1) {
            rtl = true;
         } else {
            rtl = false;
         }

         float targetX;
         if (rtl) {
            View anchor = this.highlightView;
            Intrinsics.checkNotNull(anchor);
            targetX = anchor.getX();
            // RTL: the panel's left edge sits dp_20 to the left of the highlight's left edge.
            targetX -= this.getContext().getResources().getDimension(R.dimen.dp_20);
         } else {
            // LTR: the panel's right edge lines up dp_20 past the highlight's right edge. Example:
            // highlight x 400, width 80, dp_20 = 40 px and panel width 300 give 400 + 80 + 40 -
            // 300 = 220.
            View anchor = this.highlightView;
            Intrinsics.checkNotNull(anchor);
            targetX = anchor.getX();
            anchor = this.highlightView;
            Intrinsics.checkNotNull(anchor);
            targetX += (float)anchor.getWidth();
            targetX += this.getContext().getResources().getDimension(R.dimen.dp_20);
            anchor = this.guideContentView;
            Intrinsics.checkNotNull(anchor);
            targetX -= (float)anchor.getWidth();
         }

         View content = this.guideContentView;
         Intrinsics.checkNotNull(content);
         // Positions are compared as ints and only written when they differ, so repeated onDraw
         // calls don't keep re-setting the panel by sub-pixel amounts.
         if ((int)content.getY() != (int)highlightY) {
            content = this.guideContentView;
            if (content != null) {
               content.setY(highlightY);
            }
         }

         content = this.guideContentView;
         Intrinsics.checkNotNull(content);
         if ((int)content.getX() != (int)targetX) {
            content = this.guideContentView;
            if (content != null) {
               content.setX(targetX);
            }
         }
      }

   }

   public final ActionCallback getOnDismiss() {
      return this.onDismiss;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();

      try {
         // Clearing first means a detach and reattach inflates one fresh copy instead of stacking
         // duplicates.
         this.removeAllViews();
         View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_guide_select_lan, this, true).findViewById(R.id.cl_content_view);
         this.guideContentView = contentView;
         View hint;
         if (contentView != null) {
            hint = contentView.findViewById(R.id.cl_hint);
         } else {
            hint = null;
         }

         this.hintView = hint;
         View content = this.guideContentView;
         View selectOver;
         if (content != null && (selectOver = content.findViewById(R.id.iv_select_over)) != null) {
            ViewUtils.setOnClick(selectOver, new SelectOverClickListener(this, 14));
         }

         View currentHint = this.hintView;
         if (currentHint != null) {
            // Posted to the hint's message queue rather than run now, so it runs after this attach
            // completes.
            currentHint.post(new DispatchRunnable(this, 20));
         }
      } catch (Throwable e) {
         AppUtils.logError(StringDecoder.decode("", ""), e);
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode("", ""));
      super.onDraw(canvas);
      try {
         View highlight = this.highlightView;
         if (highlight != null) {
            highlight.getWidth();
            highlight.getHeight();
            // Repositioning happens on every draw, so the panel follows the highlight whenever
            // this view redraws.
            this.alignDetailToHighlight();
         }
      } catch (Throwable e) {
         AppUtils.logError(StringDecoder.decode("", ""), e);
      }

   }

   /**
    * Only stores the view; the panel moves on the next onDraw.
    */
   public final void setHighLight(View highlight) {
      this.highlightView = highlight;
   }

   public final void setOnDismiss(ActionCallback onDismiss) {
      this.onDismiss = onDismiss;
   }

   public final void setOnSelectLanClickListener(ActionCallback listener) {
      Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
      this.onSelectLanClickListener = listener;
   }
}
