/*
 * Ties the feedback screen layout to typed references for its root LinearLayoutCompat and ten
 * child views. A caller either inflates the layout through one of the two inflate overloads or
 * passes an already inflated root to bind. Both routes end in bind, which looks up each required
 * child by id. It throws a NullPointerException naming the first absent view, or else passes every
 * reference to the constructor. All references are final, so one binding serves one inflated view
 * tree for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the same root view for both this field and
   * rootLayout, so the two always refer to one object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutToolbar;

  /**
   * Never looked up by id: bind fills it with the root view itself rather than with a child.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View viewTransparentToInput;

  /**
   * Stores the references exactly as given with no checks; only bind verifies that each view was
   * found, so a caller building a binding directly must supply views from one activity_feedback
   * tree.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutBottom, @NonNull FrameLayout layoutToolbar,
      @NonNull LinearLayoutCompat rootLayout, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvReason, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvSubmit, @NonNull View viewTransparentToInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
    this.rvPhoto = rvPhoto;
    this.rvReason = rvReason;
    this.scrollView = scrollView;
    this.tvSubmit = tvSubmit;
    this.viewTransparentToInput = viewTransparentToInput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the inflated layout root rather than the parent that
    // LayoutInflater returns when it attaches, so bind searches the right tree; parent still
    // supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the block below the error
    // message names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw; lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException; id is not
      // updated because the root is not searched for.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_transparent_to_input;
      View viewTransparentToInput = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentToInput == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, etInput, ivBack,
        layoutBottom, layoutToolbar, rootLayout, rvPhoto, rvReason, scrollView, tvSubmit,
        viewTransparentToInput);
    }
    // getResourceName yields the full package:type/entry name; for example, with et_input found
    // but iv_back absent, id still holds R.id.iv_back and the message ends with that view's
    // id/iv_back name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
