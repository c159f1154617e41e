/*
 * Typed references to the views of one inflated layout, so a screen reaches them without looking
 * them up again. inflate creates the layout and passes its root to bind, which finds each required
 * child by id and builds the binding, or throws naming the first id it couldn't find. getRoot
 * returns that root, which is also exposed as main.
 */
package translate.voice.translator.camera.translation.free.all.language.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.ScrollTextView;

public final class ActivityIapRetentionBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind passes the same view as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollTextView stvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvTimerM1;

  @NonNull
  public final AppCompatTextView tvTimerM2;

  @NonNull
  public final AppCompatTextView tvTimerS1;

  @NonNull
  public final AppCompatTextView tvTimerS2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given; bind is where they are checked, the constructor doesn't check them.
   */
  public ActivityIapRetentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubscribe, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout main, @NonNull ScrollTextView stvPrivacyPolicy,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvRestore, @NonNull AppCompatTextView tvTimerM1,
      @NonNull AppCompatTextView tvTimerM2, @NonNull AppCompatTextView tvTimerS1,
      @NonNull AppCompatTextView tvTimerS2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivClose = ivClose;
    this.main = main;
    this.stvPrivacyPolicy = stvPrivacyPolicy;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRestore = tvRestore;
    this.tvTimerM1 = tvTimerM1;
    this.tvTimerM2 = tvTimerM2;
    this.tvTimerS1 = tvTimerS1;
    this.tvTimerS2 = tvTimerS2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityIapRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapRetentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while parent still supplies layout params; attaching is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_iap_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated layout; the root must be a ConstraintLayout
   * containing every required id.
   */
  @NonNull
  public static ActivityIapRetentionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view not found; lookups run in the order below and stop at the first miss.
    missingId: {
      id = R.id.btn_subscribe;
      // findChildViewById searches below the root and gives null when no view has this id.
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // main is the root itself, not a lookup, so it can never be the missing view; a root of
      // another class fails this cast instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stv_privacy_policy;
      ScrollTextView stvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_timer_m1;
      AppCompatTextView tvTimerM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerM1 == null) {
        break missingId;
      }

      id = R.id.tv_timer_m2;
      AppCompatTextView tvTimerM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerM2 == null) {
        break missingId;
      }

      id = R.id.tv_timer_s1;
      AppCompatTextView tvTimerS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerS1 == null) {
        break missingId;
      }

      id = R.id.tv_timer_s2;
      AppCompatTextView tvTimerS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerS2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded.
      return new ActivityIapRetentionBinding((ConstraintLayout) rootView, btnSubscribe, ivClose,
        main, stvPrivacyPolicy, tvDiscountPrice, tvOriginalPrice, tvRestore, tvTimerM1, tvTimerM2,
        tvTimerS1, tvTimerS2, tvTitle);
    }
    // For example, with tv_restore absent, id still holds R.id.tv_restore here and the message
    // ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
