/*
 * Binds the activity_new_guide layout, whose root is a ConstraintLayout, to typed references for a
 * ViewPager2 and its DotsIndicator, a next button, and the ad area views. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up five children by id, uses the root itself
 * as layoutRoot, and throws a NullPointerException naming the first missing child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.AdLoadingView;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.indicator.DotsIndicator;

public final class GuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAdContent;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AdLoadingView viewAdLoading;

  @NonNull
  public final AppCompatImageView viewAdShadow;

  @NonNull
  public final DotsIndicator viewIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the references as given with no checks; bind verifies them before calling this.
   */
  public GuideBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llAdContent,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvNext,
      @NonNull AdLoadingView viewAdLoading, @NonNull AppCompatImageView viewAdShadow,
      @NonNull DotsIndicator viewIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llAdContent = llAdContent;
    this.layoutRoot = layoutRoot;
    this.tvNext = tvNext;
    this.viewAdLoading = viewAdLoading;
    this.viewAdShadow = viewAdShadow;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the layout root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so the throw can report the one that failed.
    int id;
    // A null lookup breaks out of this block to the throw; lookups run in field order, so the
    // first missing view is the one named.
    missingId: {
      id = R.id.ll_ad_content;
      LinearLayout llAdContent = ViewBindings.findChildViewById(rootView, id);
      if (llAdContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; id is not
      // updated because the root is not searched for.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_ad_loading;
      AdLoadingView viewAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewAdLoading == null) {
        break missingId;
      }

      id = R.id.view_ad_shadow;
      AppCompatImageView viewAdShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewAdShadow == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      DotsIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GuideBinding((ConstraintLayout) rootView, llAdContent, layoutRoot, tvNext,
        viewAdLoading, viewAdShadow, viewIndicator, viewPager);
    }
    // For example, with ll_ad_content found but tv_next absent, id holds R.id.tv_next and the
    // message ends with its full package:id/tv_next resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
