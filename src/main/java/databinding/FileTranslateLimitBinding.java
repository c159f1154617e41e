/*
 * Binds the file translation limit screen's ConstraintLayout root to typed references for a back
 * icon, a FrameLayout status bar gap and three text views. Both inflate overloads inflate
 * activity_file_translate_limit and pass the root to bind. bind resolves the five children in
 * order and throws a NullPointerException naming the first one not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class FileTranslateLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A FrameLayout in the layout; bind requires the view with id space_status_bar_gap to be one.
   */
  @NonNull
  public final FrameLayout spaceStatusBarGap;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  /**
   * Stores the five references without checks; bind is the only path shown that verifies each was
   * found.
   */
  public FileTranslateLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull FrameLayout spaceStatusBarGap,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUpgrade) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.spaceStatusBarGap = spaceStatusBarGap;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTranslateLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true fails with a NullPointerException at addView.
   */
  @NonNull
  public static FileTranslateLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the inflated layout root rather than the parent, which is the view bind
    // has to search.
    View root = inflater.inflate(R.layout.activity_file_translate_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTranslateLimitBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that a failure names the right view.
    int id;
    // A null result breaks out of this block to the throw, skipping the constructor call.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.space_status_bar_gap;
      FrameLayout spaceStatusBarGap = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBarGap == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FileTranslateLimitBinding((ConstraintLayout) rootView, ivBack, spaceStatusBarGap,
        tvDesc, tvTitle, tvUpgrade);
    }
    // For example, with iv_back, space_status_bar_gap and tv_desc found but tv_title absent, id
    // holds R.id.tv_title and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
