/*
 * Binds the file translation screen's ConstraintLayout root to typed references for fourteen child
 * views. These include two Groups, a LinearLayoutCompat for ads, a file row of icons and text
 * views, and a SelectSourceTargetLanView. The inflate overloads inflate activity_file_translate
 * and delegate to bind. bind resolves every child in field order and builds the binding only if
 * all fourteen are found. Otherwise it throws a NullPointerException naming the first absent view,
 * so a maintainer renaming or removing an id in the layout must update this lookup as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

public final class FileTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so the view with id ad_view in the layout must be that type for
   * the assignment in bind to hold.
   */
  @NonNull
  public final LinearLayoutCompat adView;

  @NonNull
  public final ConstraintLayout clFile;

  /**
   * A ConstraintLayout Group, looked up by id just like the ordinary child views.
   */
  @NonNull
  public final Group groupChooseFile;

  @NonNull
  public final Group groupFile;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayoutCompat llViewFile;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvTranslate;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewChooseFile;

  @NonNull
  public final SelectSourceTargetLanView viewLanguageSelect;

  /**
   * Assigns all fourteen references as given; no null or type checks happen here, only in bind.
   */
  public FileTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adView, @NonNull ConstraintLayout clFile,
      @NonNull Group groupChooseFile, @NonNull Group groupFile,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivFile,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull LinearLayoutCompat llViewFile,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileSize,
      @NonNull AppCompatTextView tvTranslate, @NonNull View viewBg, @NonNull View viewChooseFile,
      @NonNull SelectSourceTargetLanView viewLanguageSelect) {
    this.rootView = rootView;
    this.adView = adView;
    this.clFile = clFile;
    this.groupChooseFile = groupChooseFile;
    this.groupFile = groupFile;
    this.ivDelete = ivDelete;
    this.ivFile = ivFile;
    this.ivToolbarBack = ivToolbarBack;
    this.llViewFile = llViewFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvTranslate = tvTranslate;
    this.viewBg = viewBg;
    this.viewChooseFile = viewChooseFile;
    this.viewLanguageSelect = viewLanguageSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FileTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind searches from the
    // inflated layout itself; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_file_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTranslateBinding bind(@NonNull View rootView) {
    // Updated before each of the fourteen lookups so that, when one fails, the throw below can
    // name it.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return; because lookups run in field order, only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.ad_view;
      LinearLayoutCompat adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cl_file;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.group_choose_file;
      Group groupChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (groupChooseFile == null) {
        break missingId;
      }

      id = R.id.group_file;
      Group groupFile = ViewBindings.findChildViewById(rootView, id);
      if (groupFile == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.ll_view_file;
      LinearLayoutCompat llViewFile = ViewBindings.findChildViewById(rootView, id);
      if (llViewFile == null) {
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

      id = R.id.tv_translate;
      AppCompatTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_choose_file;
      View viewChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseFile == null) {
        break missingId;
      }

      id = R.id.view_language_select;
      SelectSourceTargetLanView viewLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguageSelect == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups succeeded.
      return new FileTranslateBinding((ConstraintLayout) rootView, adView, clFile, groupChooseFile,
        groupFile, ivDelete, ivFile, ivToolbarBack, llViewFile, tvFileName, tvFileSize, tvTranslate,
        viewBg, viewChooseFile, viewLanguageSelect);
    }
    // For example, if only view_language_select is absent, the first thirteen lookups succeed, id
    // ends as R.id.view_language_select, and the message ends with that view's full
    // package:id/view_language_select resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
