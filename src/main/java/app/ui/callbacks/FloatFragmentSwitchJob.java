/*
 * Switches the floating activity between its input and result fragments each time a Boolean
 * arrives, as a coroutine body. create stores the Boolean in a new job. invoke runs that job's
 * invokeSuspend at once with Unit. The body has no suspension point, so it finishes in that call.
 * True places the input fragment in the container and hides rootView. False places the result
 * fragment there and shows rootView, unless the activity is floating.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.navigation.FloatInputFragment;
import app.navigation.FloatResultFragment;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;
import ui.ViewUtils;

public final class FloatFragmentSwitchJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create from its argument; it picks which fragment invokeSuspend installs.
    */
   public boolean visible;
   public final FloatActivity activity;

   public FloatFragmentSwitchJob(final FloatActivity activity, final Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      FloatFragmentSwitchJob job = new FloatFragmentSwitchJob(this.activity, continuation);
      // Unboxing cast: a null or non-Boolean argument throws here, before any fragment work.
      job.visible = (Boolean) value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      boolean visible = (Boolean) value;
      // Each call builds a fresh job, so one call's flag never leaks into another.
      FloatFragmentSwitchJob job = (FloatFragmentSwitchJob) this.create(Boolean.valueOf(visible), (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed result; from invoke the result is Unit, so this passes.
      ResultKt.throwOnFailure(result);
      boolean visible = this.visible;
      FloatActivity activity = this.activity;
      if (visible) {
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.replace(R.id.container, (FloatInputFragment) activity.sourceLanguage.getValue());
         // Commits even when the activity has already saved its state, so a late switch does not
         // throw; the change may be lost if the state is restored.
         transaction.commitAllowingStateLoss();
         ViewUtils.hide(activity.rootView);
      } else {
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.replace(R.id.container, (FloatResultFragment) activity.targetLanguage.getValue());
         transaction.commitAllowingStateLoss();
         // While floating, rootView is left as it was after the result fragment goes in.
         if (!activity.isFloating) {
            ViewUtils.show(activity.rootView);
         }
      }

      return Unit.INSTANCE;
   }
}
