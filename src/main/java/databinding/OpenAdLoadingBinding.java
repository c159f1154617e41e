/*
 * Holds typed references to the views of the activity_open_ad_loading layout: a ConstraintLayout
 * root, the FrameLayout ad container and the Lottie progress animation. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds each child by id and builds the
 * binding. getRoot returns that root for setContentView or for adding to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class OpenAdLoadingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LottieAnimationView viewSplashProgress;

    public OpenAdLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull LottieAnimationView viewSplashProgress) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.viewSplashProgress = viewSplashProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with false and attached by hand afterwards. When
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_open_ad_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenAdLoadingBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception below names the first child that
        // was not found. For example, it names view_splash_progress when the container exists but
        // the animation does not.
        int id = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.view_splash_progress;
            LottieAnimationView viewSplashProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewSplashProgress != null) {
                // The root is cast without a check, so a root view other than a ConstraintLayout
                // throws ClassCastException.
                return new OpenAdLoadingBinding((ConstraintLayout) rootView, adContainer, viewSplashProgress);
            }
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
