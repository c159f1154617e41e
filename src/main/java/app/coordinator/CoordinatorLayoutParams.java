/*
 * Holds per-child layout settings for a coordinator layout: base-class size and margins plus
 * gravity, keyline, inset, anchor, dependency and touch-blocking fields and an optional
 * ViewBehavior. The attribute-set constructor reads these from the CoordinatorLayout_Layout
 * styleable. When a behavior class name is given, it resolves the name, loads the class through a
 * per-thread constructor cache and builds the behavior with the same context and attributes. Once
 * the attributes are recycled, the behavior gets onAttachedToParams(this).
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;


import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public int anchorId;
    public ViewBehavior behavior;
    public boolean blocksTouchDown;
    public boolean blocksTouchUp;
    public boolean dependsOnAnchor;
    public View dependencyView;
    /**
     * True whenever layout_behavior is present, even when its value is empty and behavior stays
     * null.
     */
    public boolean hasBehavior;
    public int anchorGravity;
    public int layoutGravity;
    public int behaviorResId;
    public int keyline;
    public int insetEdge;
    public int insetLeft;
    public int insetTop;
    public final Rect tempRect;

    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.hasBehavior = false;
        this.layoutGravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.anchorGravity = 0;
        this.tempRect = new Rect();
    }

    /**
     * Maps an index to a touch-blocking flag: 0 gives blocksTouchDown, 1 gives blocksTouchUp, and
     * any other value, including negatives, gives false.
     */
    public final boolean isBlockedAt(int i) {
        switch (i) {
            case 0:
                return this.blocksTouchDown;
            case 1:
                return this.blocksTouchUp;
            default:
                return false;
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hasBehavior = false;
        this.layoutGravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.anchorGravity = 0;
        this.tempRect = new Rect();
        // The array stays open through every read, including behavior construction, and is
        // recycled before onAttachedToParams runs.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout);
        this.layoutGravity = obtainStyledAttributes.getInteger(androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.behaviorResId = obtainStyledAttributes.getResourceId(androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.keyline = obtainStyledAttributes.getInteger(androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.anchorId = obtainStyledAttributes.getInteger(androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = obtainStyledAttributes.getInt(androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.anchorGravity = obtainStyledAttributes.getInt(androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        this.hasBehavior = obtainStyledAttributes.hasValue(androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (this.hasBehavior) {
            String name = obtainStyledAttributes.getString(androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout_layout_behavior);
            ViewBehavior parsedBehavior;
            if (TextUtils.isEmpty(name)) {
                parsedBehavior = null;
            } else {
                // Resolve relative class names against the app or widget package
                if (name.startsWith(".")) {
                    // A leading dot is appended to the package name as is, so ".MyBehavior" in
                    // package com.example becomes com.example.MyBehavior.
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // A name with no dot gets CoordinatorLayout.t and a dot in front when that
                    // value is non-empty, and otherwise stays unchanged; any other name is used as
                    // written.
                    String widgetPackage = CoordinatorLayout.t;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Constructors are cached per thread in a map keyed by the resolved name, so
                    // no locking is needed and each class is looked up by reflection once per
                    // thread.
                    ThreadLocal constructorCache = CoordinatorLayout.v;
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(name);
                    if (constructor == null) {
                        // Passing false loads the class without running its static initializers;
                        // getConstructor finds only public constructors.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.u);
                        constructor.setAccessible(true);
                        constructors.put(name, constructor);
                    }
                    parsedBehavior = (ViewBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception exception) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + name, exception);
                }
            }
            this.behavior = parsedBehavior;
        }
        obtainStyledAttributes.recycle();
        // Skipped when no behavior was declared or its name was empty.
        ViewBehavior attachedBehavior = this.behavior;
        if (attachedBehavior != null) {
            attachedBehavior.onAttachedToParams(this);
        }
    }

    /**
     * Only the base-class size and margins come from the source; the anchor, behavior, gravity and
     * flag fields start at the defaults and are not copied.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.hasBehavior = false;
        this.layoutGravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.anchorGravity = 0;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.hasBehavior = false;
        this.layoutGravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.anchorGravity = 0;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.hasBehavior = false;
        this.layoutGravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.anchorGravity = 0;
        this.tempRect = new Rect();
    }
}
