/*
 * A radio button that applies a Material theme overlay and can tint its button from theme colors.
 * The constructor applies an explicit buttonTint if one is present and records
 * useMaterialThemeColors. onAttachedToWindow then applies the theme tint only when no tint was
 * set. The theme tint list is built once and cached in tintList, so theme changes made after it
 * exists are not picked up.
 */
package app.widget.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.resources.MaterialResources;


import androidx.core.widget.CompoundButtonCompat;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.google.android.material.color.MaterialColors;


public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Each row pairs with the color at the same index in getMaterialThemeColorsTintList. A
     * negative attribute means the state must be absent, and ColorStateList uses the first row
     * that matches.
     */
    public static final int[][] enabledCheckedStates = {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // Wrapping the context first lets the theme overlay take effect before the base view reads
        // its style.
        super(
                MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);
        // Uses getContext() so attributes resolve against the wrapped context, not the raw one
        // passed in.
        Context context2 = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context2, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // The tint is set only when buttonTint is present. Otherwise getButtonTintList stays null
        // and onAttachedToWindow can apply the theme colors.
        if (obtainStyledAttributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, obtainStyledAttributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // No attribute may be read from the TypedArray after it is recycled.
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] iArr = new int[enabledCheckedStates.length];
            int activeColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
            // Enabled and checked uses the activated color at full opacity over the surface.
            iArr[0] = MaterialColors.layer(surfaceColor, activeColor, 1.0f);
            // Enabled and unchecked layers onSurface over surface at 54% opacity. Both disabled
            // states use 38%, whether checked or not.
            iArr[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            iArr[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            iArr[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            this.tintList = new ColorStateList(enabledCheckedStates, iArr);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips when a tint already exists, so an explicit buttonTint is not replaced on attach.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean themeColors) {
        this.useMaterialThemeColors = themeColors;
        if (themeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clearing the tint keeps the cached tintList, so turning theme colors back on reuses
            // it.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
