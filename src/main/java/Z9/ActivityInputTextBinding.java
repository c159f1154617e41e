/*
 * Binds the layout activity_input_text to typed view fields, including several custom view classes
 * and a LottieAnimationView. inflate creates the view tree and calls bind. bind finds each
 * required child by id and builds the binding, or throws with the first absent id. The root is
 * reachable twice, through getRoot and through clRoot, and both are the same ConstraintLayout
 * object.
 */
package Z9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.EditTextMultiLineNoEnter;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.FadingEdgeScrollView;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectModelView;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot.
 */
public final class ActivityInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSource;

  @NonNull
  public final ConstraintLayout clTarget;

  @NonNull
  public final EditTextMultiLineNoEnter etSource;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivPaste;

  @NonNull
  public final LottieAnimationView lavLoading;

  /**
   * Not looked up by id: bind fills it with the root view itself, so clRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FadingEdgeScrollView scrollTarget;

  @NonNull
  public final Space spaceModel;

  @NonNull
  public final AppCompatTextView tvMid;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final SelectSourceTargetLanView viewLanguageSelect;

  @NonNull
  public final View viewLine;

  @NonNull
  public final SelectModelView viewSelectModel;

  /**
   * bind passes the views by position in this order, so any change to the parameter list must be
   * mirrored in the call at the end of bind.
   */
  public ActivityInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSource, @NonNull ConstraintLayout clTarget,
      @NonNull EditTextMultiLineNoEnter etSource, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivPaste,
      @NonNull LottieAnimationView lavLoading, @NonNull ConstraintLayout clRoot,
      @NonNull FadingEdgeScrollView scrollTarget, @NonNull Space spaceModel,
      @NonNull AppCompatTextView tvMid, @NonNull AppCompatTextView tvTarget,
      @NonNull AppCompatTextView tvTop, @NonNull SelectSourceTargetLanView viewLanguageSelect,
      @NonNull View viewLine, @NonNull SelectModelView viewSelectModel) {
    this.rootView = rootView;
    this.clSource = clSource;
    this.clTarget = clTarget;
    this.etSource = etSource;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.ivPaste = ivPaste;
    this.lavLoading = lavLoading;
    this.clRoot = clRoot;
    this.scrollTarget = scrollTarget;
    this.spaceModel = spaceModel;
    this.tvMid = tvMid;
    this.tvTarget = tvTarget;
    this.tvTop = tvTop;
    this.viewLanguageSelect = viewLanguageSelect;
    this.viewLine = viewLine;
    this.viewSelectModel = viewSelectModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are not applied against any container
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root itself, which bind needs. The
    // manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputTextBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    missingId: {
      id = R.id.cl_source;
      // Lookups run in this fixed order and stop at the first miss: if both et_source and tv_top
      // are absent, only et_source is reported.
      ConstraintLayout clSource = ViewBindings.findChildViewById(rootView, id);
      if (clSource == null) {
        break missingId;
      }

      id = R.id.cl_target;
      ConstraintLayout clTarget = ViewBindings.findChildViewById(rootView, id);
      if (clTarget == null) {
        break missingId;
      }

      id = R.id.et_source;
      // The result is cast to the declared variable's type, so a view with that id but a different
      // class throws ClassCastException instead of the missing-id message.
      EditTextMultiLineNoEnter etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_paste;
      AppCompatImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      // The root cast happens before the lookups of scroll_target and the later ids, so a root
      // that is not a ConstraintLayout throws ClassCastException before any of those ids is
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.scroll_target;
      FadingEdgeScrollView scrollTarget = ViewBindings.findChildViewById(rootView, id);
      if (scrollTarget == null) {
        break missingId;
      }

      id = R.id.space_model;
      Space spaceModel = ViewBindings.findChildViewById(rootView, id);
      if (spaceModel == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      AppCompatTextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_target;
      AppCompatTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_language_select;
      SelectSourceTargetLanView viewLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguageSelect == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_select_model;
      SelectModelView viewSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectModel == null) {
        break missingId;
      }

      // clRoot and the first argument are the same object, cast twice.
      return new ActivityInputTextBinding((ConstraintLayout) rootView, clSource, clTarget, etSource,
        ivArrow, ivClear, ivPaste, lavLoading, clRoot, scrollTarget, spaceModel, tvMid, tvTarget,
        tvTop, viewLanguageSelect, viewLine, viewSelectModel);
    }
    // Gives the full resource name of the failed id for the message. A value with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view therefore fails at bind time rather than later at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
