/*
 * Binds the file selection screen, whose root is a ConstraintLayout, to typed references for six
 * child views, including an empty-state Group, two RecyclerViews and an InAppBannerAdView. Both
 * inflate overloads inflate activity_file_select and hand the root to bind. bind resolves each id
 * in order and either builds the binding or throws a NullPointerException naming the first view it
 * could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.ad.InAppBannerAdView;

public final class ActivityFileSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final RecyclerView rvRecentFiles;

  @NonNull
  public final RecyclerView rvSampleFiles;

  @NonNull
  public final InAppBannerAdView viewAd;

  @NonNull
  public final View viewBrowse;

  /**
   * Assigns the given references without checking them; bind is the path that guarantees each one
   * came from the layout.
   */
  public ActivityFileSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull RecyclerView rvRecentFiles,
      @NonNull RecyclerView rvSampleFiles, @NonNull InAppBannerAdView viewAd,
      @NonNull View viewBrowse) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivToolbarBack = ivToolbarBack;
    this.rvRecentFiles = rvRecentFiles;
    this.rvSampleFiles = rvSampleFiles;
    this.viewAd = viewAd;
    this.viewBrowse = viewBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent, which is what bind
    // needs; attaching then happens explicitly below.
    View root = inflater.inflate(R.layout.activity_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw below can report which view was missing.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw;
    // the lookup order decides which missing view is named when several are absent.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.rv_recent_files;
      RecyclerView rvRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentFiles == null) {
        break missingId;
      }

      id = R.id.rv_sample_files;
      RecyclerView rvSampleFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvSampleFiles == null) {
        break missingId;
      }

      id = R.id.view_ad;
      InAppBannerAdView viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_browse;
      View viewBrowse = ViewBindings.findChildViewById(rootView, id);
      if (viewBrowse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new ActivityFileSelectBinding((ConstraintLayout) rootView, groupEmpty, ivToolbarBack,
        rvRecentFiles, rvSampleFiles, viewAd, viewBrowse);
    }
    // For example, if group_empty is absent, the first lookup fails with id equal to
    // R.id.group_empty, and the message carries that view's full package:id/group_empty resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
