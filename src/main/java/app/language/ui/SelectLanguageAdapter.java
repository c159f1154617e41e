/*
 * Shows a language picker made of title rows and language rows. Each language row displays the
 * language's name, a download status icon and a selected or unselected color scheme. Rows are
 * LanguageRow objects in items: getItemViewType returns a row's type, onCreateViewHolder turns
 * type 1 into a title holder and any other type into a language holder, and onBindViewHolder fills
 * it in. Clicks on a language row and on its status icon go to LanguageItemClickListener handlers.
 * While the adapter is attached to a RecyclerView, the helper receives that view's scroll events.
 */
package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Map;

import download.LanguageDownloadInfo;
import app.session.Language;
import app.session.LanguageParser;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;

public final class SelectLanguageAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final LanguageDialogHost listener;
    public final LayoutInflater inflater;

    /**
     * Holds the LanguageRow entries. Each entry's type decides its holder, and its selected flag
     * and download info decide how it is drawn. A null entry makes getItemViewType fail.
     */
    public final ArrayList items;
    /**
     * Registered as a scroll listener for as long as the adapter is attached.
     */
    public final LanguageSelectHelper helper;

    /**
     * Only the value 103 changes behaviour here. In that mode, unselected rows for languages
     * absent from LanguageParser.languageMap are drawn in the ripple color.
     */
    public final int selectMode;

    public SelectLanguageAdapter(Activity activity, LanguageDialogHost listener, int selectMode) {
        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        this.activity = activity;
        this.listener = listener;
        this.selectMode = selectMode;
        LayoutInflater from = LayoutInflater.from(activity);
        Intrinsics.checkNotNullExpressionValue(from, StringDecoder.decode("", ""));
        this.inflater = from;
        this.items = new ArrayList();
        this.helper = new LanguageSelectHelper();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
        LayoutInflater layoutInflater = this.inflater;
        // Type 1 is the only title type. A row of type 0, 2 or any other value becomes a
        // DownLanguageViewHolder.
        if (viewType == 1) {
            View inflate = layoutInflater.inflate(R.layout.layout_item_select_lan_title, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
            return new TitleViewHolder(inflate);
        }
        View inflate2 = layoutInflater.inflate(R.layout.layout_item_select_lan_state, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, StringDecoder.decode("", ""));
        return new DownLanguageViewHolder(inflate2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        StringDecoder.decode("", "");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
        LanguageRow languageRow = (LanguageRow) obj;
        // Title rows show only their label and get no click handler.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).titleText.setText(languageRow.label);
            return;
        }
        if (holder instanceof DownLanguageViewHolder) {
            LanguageDownloadInfo languageDownloadInfo = languageRow.info;
            // For the detect entry, a null display name becomes an empty string. Other rows pass
            // the display name straight to setText, and that name is null when the row has no info
            // or no language.
            if ((languageDownloadInfo != null ? languageDownloadInfo.language : null) == Language.DETECT) {
                DownLanguageViewHolder downLanguageViewHolder = (DownLanguageViewHolder) holder;
                LanguageDownloadInfo languageDownloadInfo2 = languageRow.info;
                Language language = languageDownloadInfo2 != null ? languageDownloadInfo2.language : null;
                if (language != null) {
                    Context context = downLanguageViewHolder.rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
                    str = CoroutineUtils.getDisplayName(language, context);
                    if (str == null) {
                        str = "";
                    }
                } else {
                    str = "";
                }
                downLanguageViewHolder.nameView.setText(str);
            } else {
                DownLanguageViewHolder downLanguageViewHolder2 = (DownLanguageViewHolder) holder;
                String name = null;
                Language language2 = languageDownloadInfo != null ? languageDownloadInfo.language : null;
                if (language2 != null) {
                    Context context2 = downLanguageViewHolder2.rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode("", ""));
                    name = CoroutineUtils.getDisplayName(language2, context2);
                }
                downLanguageViewHolder2.nameView.setText(name);
            }
            LanguageDownloadInfo languageDownloadInfo3 = languageRow.info;
            // Set on every bind so that a recycled holder drops the bold or semi-bold style of its
            // previous row.
            if ((languageDownloadInfo3 != null ? languageDownloadInfo3.language : null) == Language.DETECT) {
                ((DownLanguageViewHolder) holder).nameView.setTextAppearance(R.style.ManropeFontBold);
            } else {
                ((DownLanguageViewHolder) holder).nameView.setTextAppearance(R.style.ManropeFontSemiBold);
            }
            LanguageDownloadInfo languageDownloadInfo4 = languageRow.info;
            // Rows without download info skip the status icon binding.
            if (languageDownloadInfo4 != null) {
                bindDownloadState(((DownLanguageViewHolder) holder).progressView, languageDownloadInfo4);
            }
            // Selected rows get a solid primary background, with the tint removed so it does not
            // override that color, plus accent text and an accent icon tint.
            if (languageRow.selected) {
                DownLanguageViewHolder downLanguageViewHolder3 = (DownLanguageViewHolder) holder;
                View rootView = downLanguageViewHolder3.rootView;
                rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.color_primary));
                rootView.setBackgroundTintList(null);
                downLanguageViewHolder3.nameView.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.color_accent));
                downLanguageViewHolder3.progressView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(rootView.getContext(), R.color.color_accent)));
            } else {
                ((DownLanguageViewHolder) holder).rootView.setBackgroundTintList(ColorStateList.valueOf(-1));
                // The tint set just above, -1, is opaque white in ARGB, so an unselected row shows
                // a white background. In mode 103, a row whose language code is not a key of
                // languageMap gets a ripple-colored name and icon. Known codes, and all rows in
                // other modes, get black text and no icon tint.
                if (this.selectMode == 103) {
                    Map map = LanguageParser.languageMap;
                    LanguageDownloadInfo languageDownloadInfo5 = languageRow.info;
                    Language language3 = languageDownloadInfo5 != null ? languageDownloadInfo5.language : null;
                    if (!map.containsKey(language3 != null ? language3.code : null)) {
                        ((DownLanguageViewHolder) holder).nameView.setTextColor(ContextCompat.getColor(((DownLanguageViewHolder) holder).rootView.getContext(), R.color.color_ripple));
                        ((DownLanguageViewHolder) holder).progressView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(((DownLanguageViewHolder) holder).rootView.getContext(), R.color.color_ripple)));
                    } else {
                        ((DownLanguageViewHolder) holder).nameView.setTextColor(ContextCompat.getColor(((DownLanguageViewHolder) holder).rootView.getContext(), R.color.black));
                        ((DownLanguageViewHolder) holder).progressView.setImageTintList(null);
                    }
                } else {
                    ((DownLanguageViewHolder) holder).nameView.setTextColor(ContextCompat.getColor(((DownLanguageViewHolder) holder).rootView.getContext(), R.color.black));
                    ((DownLanguageViewHolder) holder).progressView.setImageTintList(null);
                }
            }
            // The status icon and the whole row each get their own handler, built from the same
            // row, holder and adapter.
            ViewUtils.setOnClick(((DownLanguageViewHolder) holder).progressView, new LanguageItemClickListener(languageRow, holder, this));
            ViewUtils.setOnClick(holder.itemView, new LanguageItemClickListener(languageRow, this, holder));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Casts without a check, so every entry must be a LanguageRow.
        LanguageRow languageRow = (LanguageRow) this.items.get(position);
        return languageRow.type;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
        recyclerView.addOnScrollListener(this.helper);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
        recyclerView.removeOnScrollListener(this.helper);
    }

    // Shows the icon or animation that matches the language's download status
    public static void bindDownloadState(LottieAnimationView lottieAnimationView, final LanguageDownloadInfo languageDownloadInfo) {
        // Showing the view first means each call starts from a visible view. A view hidden for a
        // previous row reappears unless the state below hides it again.
        ViewUtils.show(lottieAnimationView);
        // Checked before the state, so the detect entry gets its own icon whatever its state.
        if (languageDownloadInfo.language == Language.DETECT) {
            lottieAnimationView.setImageResource(R.drawable.ic_lan_detect);
            return;
        }
        // Traced by state: -1 shows the download icon, 1 and 3 hide the view, and 2 loads a Lottie
        // animation. Any other value returns with the view visible and its earlier image kept.
        int status = languageDownloadInfo.state;
        if (status == -1) {
            lottieAnimationView.setImageResource(R.drawable.ic_common_download);
        } else {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        return;
                    }
                    ViewUtils.hide(lottieAnimationView);
                    return;
                }
                // setAnimation replaces the static image with an animation on the same view.
                lottieAnimationView.setAnimation(StringDecoder.decode("", ""));
                return;
            }
            ViewUtils.hide(lottieAnimationView);
        }
    }
}
