/*
 * Binds the views of the activity_file_translate_result layout to typed fields so callers need no
 * lookups of their own. Inflating creates the view tree and then hands it to bind, which finds
 * each required child by id, in a fixed order. If every child is found, bind builds the binding;
 * otherwise it throws at the first one missing. The binding keeps only references and holds no
 * other state.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class FileTranslateResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adView;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatImageView viewAdShadow;

  /**
   * Takes views already found; bind is the path that checks each one is present before calling
   * this.
   */
  public FileTranslateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adView, @NonNull AppCompatImageView ivFile,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llView,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileSize,
      @NonNull AppCompatImageView viewAdShadow) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivFile = ivFile;
    this.ivToolbarBack = ivToolbarBack;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llView = llView;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.viewAdShadow = viewAdShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileTranslateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards. A caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_translate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTranslateResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a miss it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block; only the complete path reaches the return
    // inside it, and falling out of the block means a view was missing.
    missingId: {
      id = R.id.ad_view;
      LinearLayoutCompat adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // For example, if ad_view is found but iv_file is not, id is left at R.id.iv_file, and the
      // exception names that view, not a later one.
      id = R.id.iv_file;
      AppCompatImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      AppCompatTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.view_ad_shadow;
      AppCompatImageView viewAdShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewAdShadow == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new FileTranslateResultBinding((ConstraintLayout) rootView, adView, ivFile,
        ivToolbarBack, llSave, llShare, llView, tvFileName, tvFileSize, viewAdShadow);
    }
    // The message gives the resource name in Android's package:type/entry form, which is easier to
    // trace than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
