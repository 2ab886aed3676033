// Stand-in for Material Snackbar: a bar with a message and an action button, added at the bottom of the content
// frame; short and long bars remove themselves after their time, indefinite ones stay until the action is tapped.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;

    private final ViewGroup parent;
    private final LinearLayout bar;
    private final TextView message;
    private final Button action;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new LinearLayout(parent.getContext());
        // Colours are fixed here, whereas Material takes the bar's colours from the theme.
        bar.setBackgroundColor(0xFF323232);
        message = new TextView(parent.getContext());
        message.setTextColor(0xFFFFFFFF);
        message.setText(text);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        action = new Button(parent.getContext());
        action.setVisibility(View.GONE);
        bar.addView(action);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        View v = view;
        while (v != null && v.getId() != android.R.id.content && !v.getClass().getName().endsWith("CoordinatorLayout")) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        ViewGroup parent = v != null ? (ViewGroup) v : (ViewGroup) view.getRootView();
        return new Snackbar(parent, text, duration);
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        action.setText(resId);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        action.setTextColor(color);
        return this;
    }

    public void show() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        parent.addView(bar, lp);
        // Bars are added at once with no queue, so several can show together, unlike Material,
        // which shows one at a time.
        if (duration != LENGTH_INDEFINITE) bar.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500L : 2750L);
    }

    public void dismiss() {
        parent.removeView(bar);
    }
}
