/*
 * Binds activity_conversation_detail: the root ConstraintLayout plus four required child views.
 * inflate creates the tree and hands it to bind, which finds each child by id. The binding is
 * built only when all four are present; otherwise bind throws with the missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class ActivityConversationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton ivToTop;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final AppCompatTextView tvConversationTime;

  public ActivityConversationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton ivToTop, @NonNull AppCompatImageView ivToolbarBack,
      @NonNull RecyclerView rvConversation, @NonNull AppCompatTextView tvConversationTime) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.ivToolbarBack = ivToolbarBack;
    this.rvConversation = rvConversation;
    this.tvConversationTime = tvConversationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so the parent's layout params apply. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_conversation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labelled block
    // therefore leaves id naming the first view not found, which the message below reports.
    missingId: {
      id = R.id.iv_to_top;
      // findChildViewById searches the descendants of rootView, so these ids must sit inside the
      // layout, not on the root itself.
      FloatingActionButton ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.tv_conversation_time;
      AppCompatTextView tvConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationTime == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. The root is cast to
      // ConstraintLayout here.
      return new ActivityConversationDetailBinding((ConstraintLayout) rootView, ivToTop,
        ivToolbarBack, rvConversation, tvConversationTime);
    }
    // getResourceName gives the full package:type/name form, such as <package>:id/rv_conversation,
    // so the message names the exact layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
