// Stand-in for the EaseIMKit title bar com.hyphenate.easeui.widget.EaseTitleBar. The app shows no
// such bar (its chat screen has its own header) and only implements the two click listeners.
package com.hyphenate.easeui.widget;

import android.view.View;

public class EaseTitleBar {
    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    public interface OnBackPressListener {
        void onBackPress(View view);
    }
}
