/*
 * Binds the layout activity_iap to typed view fields so that callers need no id lookups of their
 * own. A caller either inflates through inflate, which ends in bind, or calls bind on a view it
 * already holds. bind looks up each required child by id, then either builds the binding or throws
 * with the first id it could not find. Every field is final and set once in the constructor, so a
 * binding refers to a single inflated tree.
 */
package Z9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import translate.voice.translator.camera.translation.free.all.language.app.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot.
 */
public final class ActivityIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child found by the id of the same name in snake_case, e.g.
   * clIapLifetime from R.id.cl_iap_lifetime, and bind never builds a binding with one of them
   * null.
   */
  @NonNull
  public final ConstraintLayout clIapLifetime;

  @NonNull
  public final ConstraintLayout clIapWeekly;

  @NonNull
  public final ConstraintLayout clIapYearly;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final View gradientTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvIap;

  @NonNull
  public final FrameLayout spaceStatusBarGap;

  @NonNull
  public final AppCompatTextView tvIapLifetimeLinePrice;

  @NonNull
  public final AppCompatTextView tvIapLifetimeOff;

  @NonNull
  public final AppCompatTextView tvIapLifetimePrice;

  @NonNull
  public final AppCompatTextView tvIapWeeklyPrice;

  @NonNull
  public final AppCompatTextView tvIapYearlyPrice;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final View viewMaxRv;

  /**
   * bind passes the found views by position, so reordering these parameters means changing the
   * call in bind to match.
   */
  public ActivityIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIapLifetime, @NonNull ConstraintLayout clIapWeekly,
      @NonNull ConstraintLayout clIapYearly, @NonNull View gradientBottom,
      @NonNull View gradientTop, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvIap,
      @NonNull FrameLayout spaceStatusBarGap, @NonNull AppCompatTextView tvIapLifetimeLinePrice,
      @NonNull AppCompatTextView tvIapLifetimeOff, @NonNull AppCompatTextView tvIapLifetimePrice,
      @NonNull AppCompatTextView tvIapWeeklyPrice, @NonNull AppCompatTextView tvIapYearlyPrice,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull View viewMaxRv) {
    this.rootView = rootView;
    this.clIapLifetime = clIapLifetime;
    this.clIapWeekly = clIapWeekly;
    this.clIapYearly = clIapYearly;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.ivBack = ivBack;
    this.rvIap = rvIap;
    this.spaceStatusBarGap = spaceStatusBarGap;
    this.tvIapLifetimeLinePrice = tvIapLifetimeLinePrice;
    this.tvIapLifetimeOff = tvIapLifetimeOff;
    this.tvIapLifetimePrice = tvIapLifetimePrice;
    this.tvIapWeeklyPrice = tvIapWeeklyPrice;
    this.tvIapYearlyPrice = tvIapYearlyPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.viewMaxRv = viewMaxRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against a container, and
    // the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand when asked, so the returned view
    // is the layout's own root rather than the parent, which bind casts to ConstraintLayout. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // and can be named in the exception.
    int id;
    // Every lookup either continues or breaks out of missingId. The success path returns inside
    // the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.cl_iap_lifetime;
      // The order of these lookups decides which id is reported when several are absent: if both
      // cl_iap_weekly and rv_iap are missing, the message names cl_iap_weekly.
      ConstraintLayout clIapLifetime = ViewBindings.findChildViewById(rootView, id);
      if (clIapLifetime == null) {
        break missingId;
      }

      id = R.id.cl_iap_weekly;
      ConstraintLayout clIapWeekly = ViewBindings.findChildViewById(rootView, id);
      if (clIapWeekly == null) {
        break missingId;
      }

      id = R.id.cl_iap_yearly;
      ConstraintLayout clIapYearly = ViewBindings.findChildViewById(rootView, id);
      if (clIapYearly == null) {
        break missingId;
      }

      id = R.id.gradient_bottom;
      View gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      View gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_iap;
      RecyclerView rvIap = ViewBindings.findChildViewById(rootView, id);
      if (rvIap == null) {
        break missingId;
      }

      id = R.id.space_status_bar_gap;
      FrameLayout spaceStatusBarGap = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBarGap == null) {
        break missingId;
      }

      id = R.id.tv_iap_lifetime_line_price;
      AppCompatTextView tvIapLifetimeLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIapLifetimeLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_iap_lifetime_off;
      AppCompatTextView tvIapLifetimeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvIapLifetimeOff == null) {
        break missingId;
      }

      id = R.id.tv_iap_lifetime_price;
      AppCompatTextView tvIapLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIapLifetimePrice == null) {
        break missingId;
      }

      id = R.id.tv_iap_weekly_price;
      AppCompatTextView tvIapWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIapWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tv_iap_yearly_price;
      AppCompatTextView tvIapYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIapYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_max_rv;
      View viewMaxRv = ViewBindings.findChildViewById(rootView, id);
      if (viewMaxRv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so if the layout's root is not a ConstraintLayout this
      // throws ClassCastException even when every id was found.
      return new ActivityIapBinding((ConstraintLayout) rootView, clIapLifetime, clIapWeekly,
        clIapYearly, gradientBottom, gradientTop, ivBack, rvIap, spaceStatusBarGap,
        tvIapLifetimeLinePrice, tvIapLifetimeOff, tvIapLifetimePrice, tvIapWeeklyPrice,
        tvIapYearlyPrice, tvPrivacyPolicy, viewMaxRv);
    }
    // Turns the failed id into its full resource name (package, type and entry) for the message.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time, not later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
