/*
 * Feeds a RecyclerView of downloadable languages built from LanguageDownloadItem entries. Each
 * item's type picks one of three row layouts: a title, a language row or a tail row. Language rows
 * take their margins and corner background from the item's selected and enabled flags. They show
 * the language name and reflect the download state through an icon or a Lottie progress animation.
 * New lists arrive through submitLanguages, which diffs them against the current items with the
 * shared LanguageDiffCallback before swapping the contents, so the diff must be computed while
 * items still holds the old rows.
 */
package app.language.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import adapters.TranslationResult;
import download.LanguageDownloadInfo;
import app.session.Language;
import strings.StringDecoder;
import app.translate.pipeline.DownloadActionListener;

import java.util.ArrayList;


import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;

public final class DownLanguageAdapter extends RecyclerView.Adapter {
    /**
     * Source of the dimensions, drawables and colors used in binding, and the context passed to
     * getDisplayName.
     */
    public final Activity activity;
    /**
     * Held as a TranslationResult here; RefreshLanguagesTask casts it back to DownLanguageActivity
     * to rebuild the item list.
     */
    public final TranslationResult hostActivity;
    public final LayoutInflater inflater;
    /**
     * Current rows, replaced wholesale by submitLanguages; LanguageDiffCallback reads this list
     * directly as the old side of each diff.
     */
    public final ArrayList items;
    /**
     * One callback reused for every submission; only its oldList field changes between diffs.
     */
    public final LanguageDiffCallback diffCallback;

    public DownLanguageAdapter(DownLanguageActivity activity, DownLanguageActivity hostActivity) {
        super();
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.inflater = LayoutInflater.from(activity);
        this.items = new ArrayList();
        this.diffCallback = new LanguageDiffCallback(this);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The stored type doubles as the view type, so it must match the codes in
        // onCreateViewHolder: 1 for a title, 3 for the tail, anything else a language row.
        return ((LanguageDownloadItem) items.get(position)).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        StringDecoder.decode("", "");
        Object obj = items.get(position);
        LanguageDownloadItem languageDownloadItem = (LanguageDownloadItem) obj;
        // The branch rests on the holder class made in onCreateViewHolder; the tail's
        // EmptyViewHolder matches neither test and stays as inflated.
        if (recyclerViewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) recyclerViewHolder).titleText.setText(languageDownloadItem.label);
        } else if (recyclerViewHolder instanceof LanguageDownloadViewHolder) {
            Activity activity = this.activity;
            boolean selected = languageDownloadItem.selected;
            boolean enabled = languageDownloadItem.enabled;
            // Margins and rounded corners of the row follow the item's two flags.
            if (selected && enabled) {
                LanguageDownloadViewHolder holder = (LanguageDownloadViewHolder) recyclerViewHolder;
                View container = holder.container;
                ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                ViewGroup.MarginLayoutParams containerMargins = (ViewGroup.MarginLayoutParams) containerParams;
                // Both flags: 8dp above and below the container, the all-corners drawable, and 3dp
                // under the root.
                containerMargins.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_8);
                containerMargins.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_8);
                container.setLayoutParams(containerMargins);
                View root = holder.rootView;
                root.setBackgroundResource(R.drawable.shape_bg_corners_dp16);
                root.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
                ViewGroup.LayoutParams rootParams = root.getLayoutParams();
                ViewGroup.MarginLayoutParams rootMargins = (ViewGroup.MarginLayoutParams) rootParams;
                rootMargins.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_3);
                root.setLayoutParams(rootMargins);
            } else if (selected) {
                LanguageDownloadViewHolder holder = (LanguageDownloadViewHolder) recyclerViewHolder;
                View container = holder.container;
                ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                ViewGroup.MarginLayoutParams containerMargins = (ViewGroup.MarginLayoutParams) containerParams;
                containerMargins.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_13);
                containerMargins.bottomMargin = 0;
                container.setLayoutParams(containerMargins);
                View root = holder.rootView;
                root.setBackgroundResource(R.drawable.shape_bg_corners_dp16_top);
                root.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
                ViewGroup.LayoutParams rootParams = root.getLayoutParams();
                ViewGroup.MarginLayoutParams rootMargins = (ViewGroup.MarginLayoutParams) rootParams;
                rootMargins.bottomMargin = 0;
                root.setLayoutParams(rootMargins);
            } else if (enabled) {
                LanguageDownloadViewHolder holder = (LanguageDownloadViewHolder) recyclerViewHolder;
                View container = holder.container;
                ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                ViewGroup.MarginLayoutParams containerMargins = (ViewGroup.MarginLayoutParams) containerParams;
                containerMargins.topMargin = 0;
                containerMargins.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_13);
                container.setLayoutParams(containerMargins);
                View root = holder.rootView;
                root.setBackgroundResource(R.drawable.shape_bg_corners_dp16_bottom);
                root.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)));
                ViewGroup.LayoutParams rootParams = root.getLayoutParams();
                ViewGroup.MarginLayoutParams rootMargins = (ViewGroup.MarginLayoutParams) rootParams;
                rootMargins.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_3);
                root.setLayoutParams(rootMargins);
            } else {
                LanguageDownloadViewHolder holder = (LanguageDownloadViewHolder) recyclerViewHolder;
                View container = holder.container;
                ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                ViewGroup.MarginLayoutParams containerMargins = (ViewGroup.MarginLayoutParams) containerParams;
                containerMargins.topMargin = 0;
                containerMargins.bottomMargin = 0;
                container.setLayoutParams(containerMargins);
                View root = holder.rootView;
                root.setBackgroundResource(0);
                root.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                ViewGroup.LayoutParams rootParams = root.getLayoutParams();
                ViewGroup.MarginLayoutParams rootMargins = (ViewGroup.MarginLayoutParams) rootParams;
                rootMargins.bottomMargin = 0;
                root.setLayoutParams(rootMargins);
            }
            LanguageDownloadViewHolder languageDownloadViewHolder = (LanguageDownloadViewHolder) recyclerViewHolder;
            LanguageDownloadInfo languageDownloadInfo = languageDownloadItem.status;
            Language language;
            // A missing status or language yields null, and setText(null) leaves the name empty.
            String languageName = (languageDownloadInfo == null || (language = languageDownloadInfo.language) == null) ? null : util.CoroutineUtils.getDisplayName(language, activity);
            languageDownloadViewHolder.nameText.setText(languageName);
            LanguageDownloadInfo currentInfo = languageDownloadItem.status;
            Language currentLanguage = currentInfo != null ? currentInfo.language : null;
            Language autoLanguage = Language.AUTO;
            AppCompatImageView appCompatImageView = languageDownloadViewHolder.downloadIcon;
            // Compared by reference against Language.AUTO. That entry gets a tint parsed from a
            // decoded color string and an icon that can't be clicked, while every other language
            // gets a black, clickable icon.
            if (currentLanguage == autoLanguage) {
                appCompatImageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                appCompatImageView.setClickable(false);
            } else {
                appCompatImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.black)));
                appCompatImageView.setClickable(true);
            }
            LanguageDownloadInfo stateInfo = languageDownloadItem.status;
            LottieAnimationView lottieAnimationView = languageDownloadViewHolder.progressView;
            // Without a status there is no state to show, so updateDownloadIcon is skipped.
            if (stateInfo != null) {
                updateDownloadIcon(appCompatImageView, lottieAnimationView, stateInfo);
            }
            LanguageDownloadInfo clickInfo = languageDownloadItem.status;
            // The auto entry never gets a download listener; every other row gets a
            // DownloadActionListener bound to this item, this adapter and this holder.
            if ((clickInfo != null ? clickInfo.language : null) != autoLanguage) {
                e7.ClickUtils.setClickListener(appCompatImageView, new DownloadActionListener(languageDownloadItem, this, recyclerViewHolder, 1));
            }
        }
    }

    /**
     * Sets the icon drawable for the state, then chooses between the icon and the progress
     * animation. Example: state -1 gives the download drawable and state 1 the delete drawable,
     * both with the icon visible and the animation gone; state 2 loads the animation and shows it
     * in place of the icon.
     */
    public static void updateDownloadIcon(AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, LanguageDownloadInfo languageDownloadInfo) {
        ui.ViewUtils.show(appCompatImageView);
        int state = languageDownloadInfo.state;
        if (state != -1) {
            if (state != 1) {
                if (state != 2) {
                    if (state == 3) {
                        ui.ViewUtils.gone(appCompatImageView);
                    }
                } else {
                    lottieAnimationView.setAnimation(StringDecoder.decode("", ""));
                }
            } else {
                appCompatImageView.setImageResource(R.drawable.ic_common_delete);
            }
        } else {
            appCompatImageView.setImageResource(R.drawable.ic_common_download);
        }
        // This final step settles visibility for every state: only 2 shows the animation, and all
        // others show the icon and hide the animation.
        if (languageDownloadInfo.state == 2) {
            appCompatImageView.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);
        } else {
            appCompatImageView.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater layoutInflater = this.inflater;
        // Type 1 is the title layout and 3 the tail; every other value, including unknown ones,
        // falls through to the language row.
        if (viewType == 1) {
            View inflated = layoutInflater.inflate(R.layout.layout_item_download_lan_title, recyclerView, false);
            return new TitleViewHolder(inflated);
        }
        if (viewType != 3) {
            View inflated = layoutInflater.inflate(R.layout.layout_item_download_lan, recyclerView, false);
            return new LanguageDownloadViewHolder(inflated);
        }
        View inflated = layoutInflater.inflate(R.layout.layout_item_download_lan_tail, recyclerView, false);
        return new EmptyViewHolder(inflated);
    }

    /**
     * Expects the full new list. The callback's oldList is pointed at it first, and the diff is
     * computed while items still holds the previous rows. Only then are the rows swapped and the
     * changes sent through AdapterListUpdateCallback as insert, remove, move and change
     * notifications. Example: a row whose state goes from -1 to 2 matches as the same item,
     * differs in contents, and is rebound to show the animation.
     */
    public final void submitLanguages(ArrayList arrayList) {
        StringDecoder.decode("", "");
        LanguageDiffCallback languageDiffCallback = this.diffCallback;
        languageDiffCallback.oldList = arrayList;
        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(languageDiffCallback);
        StringDecoder.decode("", "");
        this.items.clear();
        this.items.addAll(arrayList);
        diffResult.dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(this));
    }
}
