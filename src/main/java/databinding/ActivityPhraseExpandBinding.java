/*
 * Binds the phrase expand screen's ConstraintLayout root to typed references for two image views,
 * a LottieAnimationView and a text view. The inflate overloads inflate activity_phrase_expand and
 * delegate to bind. bind looks up the four children in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class ActivityPhraseExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LottieAnimationView lavVoice;

  @NonNull
  public final AppCompatTextView tvExpand;

  public ActivityPhraseExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivVoice,
      @NonNull LottieAnimationView lavVoice, @NonNull AppCompatTextView tvExpand) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivVoice = ivVoice;
    this.lavVoice = lavVoice;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent set to true ends in a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityPhraseExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent, so bind receives the
    // tree it searches.
    View root = inflater.inflate(R.layout.activity_phrase_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseExpandBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a failure can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.lav_voice;
      LottieAnimationView lavVoice = ViewBindings.findChildViewById(rootView, id);
      if (lavVoice == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and otherwise throws
      // ClassCastException.
      return new ActivityPhraseExpandBinding((ConstraintLayout) rootView, ivBack, ivVoice, lavVoice,
        tvExpand);
    }
    // For example, with iv_back and iv_voice found but lav_voice absent, id holds R.id.lav_voice
    // and that view's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
