/*
 * Typed view binding of activity_phrase_detail: a ConstraintLayout root holding the phrase
 * RecyclerView, a gradient mask, the source/target language selector and the common toolbar.
 * inflate creates the layout without attaching it, adds it to the parent when asked, and then
 * calls bind. bind looks the four children up in a fixed order. The first missing child stops the
 * bind with an exception that carries its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.CommonToolbarView;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

public final class PhraseDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPhraseDetail;

    @NonNull
    public final View viewGradientMask;

    @NonNull
    public final SelectSourceTargetLanView viewSelectLan;

    @NonNull
    public final CommonToolbarView viewToolbar;

    public PhraseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPhraseDetail,
            @NonNull View viewGradientMask, @NonNull SelectSourceTargetLanView viewSelectLan,
            @NonNull CommonToolbarView viewToolbar) {
        this.rootView = rootView;
        this.rvPhraseDetail = rvPhraseDetail;
        this.viewGradientMask = viewGradientMask;
        this.viewSelectLan = viewSelectLan;
        this.viewToolbar = viewToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhraseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, so no layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhraseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes the call return the layout's own root rather than the parent;
        // attaching, when asked, happens on the next line.
        View root = inflater.inflate(R.layout.activity_phrase_detail, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhraseDetailBinding bind(@NonNull View rootView) {
        // The lookups run in the order rv_phrase_detail, view_gradient_mask, view_select_lan,
        // view_toolbar, and id always holds the one being looked up. For example, if only the
        // toolbar is missing, every earlier check passes, id ends as view_toolbar and the throw
        // below reports that name.
        int id = R.id.rv_phrase_detail;
        RecyclerView rvPhraseDetail = ViewBindings.findChildViewById(rootView, id);
        if (rvPhraseDetail != null) {
            id = R.id.view_gradient_mask;
            View viewGradientMask = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientMask != null) {
                id = R.id.view_select_lan;
                SelectSourceTargetLanView viewSelectLan = ViewBindings.findChildViewById(rootView, id);
                if (viewSelectLan != null) {
                    id = R.id.view_toolbar;
                    CommonToolbarView viewToolbar = ViewBindings.findChildViewById(rootView, id);
                    if (viewToolbar != null) {
                        // rootView is cast without a check, so the layout's root must be a
                        // ConstraintLayout.
                        return new PhraseDetailBinding((ConstraintLayout) rootView, rvPhraseDetail,
                                viewGradientMask, viewSelectLan, viewToolbar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into a
        // readable package:type/entry name for the message.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
