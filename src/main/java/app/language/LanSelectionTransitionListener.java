/*
 * A transition listener for a SelectSourceTargetLanView that acts only when a transition ends. If
 * the animated flag is false, it begins a transition on the view's root with default settings. It
 * then enables the source container, the target container and the swap button. The start, cancel,
 * pause and resume callbacks only check their argument.
 */
package app.language;

import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

import androidx.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import animation.TransitionHelper;

public final class LanSelectionTransitionListener implements Transition.TransitionListener {

   public final boolean animated;
   public final SelectSourceTargetLanView view;

   public LanSelectionTransitionListener(SelectSourceTargetLanView selectSourceTargetLanView, boolean z) {
      this.animated = z;
      this.view = selectSourceTargetLanView;
   }

   @Override
   public final void onTransitionStart(Transition transition) {
      Intrinsics.checkNotNullParameter(transition, StringDecoder.decode("", ""));
   }

   @Override
   public final void onTransitionCancel(Transition transition) {
      Intrinsics.checkNotNullParameter(transition, StringDecoder.decode("", ""));
   }

   @Override
   public final void onTransitionPause(Transition values) {
      StringDecoder.decode("", "");
   }

   @Override
   public final void onTransitionResume(Transition transition) {
      Intrinsics.checkNotNullParameter(transition, StringDecoder.decode("", ""));
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      Intrinsics.checkNotNullParameter(transition, StringDecoder.decode("", ""));
      if (!animated) {
         // When the finished transition was not the animated kind, a second one is begun on the
         // root with TransitionHelper's defaults.
         TransitionHelper.beginWithDefaults(view.root, null, null, false, 7);
      }

      // re-enable the controls once the transition has finished
      view.sourceLanContainer.setEnabled(true);
      view.targetLanContainer.setEnabled(true);
      view.swapButton.setEnabled(true);
   }
}
