/*
 * Binds the views of the activity_language_select layout: inflate builds the view tree and hands
 * its root to bind, which looks up six required children by id and wraps them with the root in one
 * object. The binding holds only these final references, so callers reach each child through its
 * field and the whole tree through getRoot.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class LanguageSelectBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adShade;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final AppCompatImageView ivSelectOver;

  @NonNull
  public final LinearLayout llSelectLanguageAd;

  @NonNull
  public final RecyclerView rcvLanguageList;

  @NonNull
  public final FrameLayout spaceStatusBarGap;

  public LanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adShade, @NonNull ConstraintLayout clHint,
      @NonNull AppCompatImageView ivSelectOver, @NonNull LinearLayout llSelectLanguageAd,
      @NonNull RecyclerView rcvLanguageList, @NonNull FrameLayout spaceStatusBarGap) {
    this.rootView = rootView;
    this.adShade = adShade;
    this.clHint = clHint;
    this.ivSelectOver = ivSelectOver;
    this.llSelectLanguageAd = llSelectLanguageAd;
    this.rcvLanguageList = rcvLanguageList;
    this.spaceStatusBarGap = spaceStatusBarGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the
    // parent; addView below attaches instead, so bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when the labeled block is left by break it names the view
    // that was not found.
    int id;
    // Lookups run in this order; the first null breaks out, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.ad_shade;
      AppCompatImageView adShade = ViewBindings.findChildViewById(rootView, id);
      if (adShade == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.iv_select_over;
      AppCompatImageView ivSelectOver = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOver == null) {
        break missingId;
      }

      id = R.id.ll_select_language_ad;
      LinearLayout llSelectLanguageAd = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLanguageAd == null) {
        break missingId;
      }

      id = R.id.rcv_language_list;
      RecyclerView rcvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguageList == null) {
        break missingId;
      }

      id = R.id.space_status_bar_gap;
      FrameLayout spaceStatusBarGap = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBarGap == null) {
        break missingId;
      }

      return new LanguageSelectBinding((ConstraintLayout) rootView, adShade, clHint, ivSelectOver,
        llSelectLanguageAd, rcvLanguageList, spaceStatusBarGap);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
