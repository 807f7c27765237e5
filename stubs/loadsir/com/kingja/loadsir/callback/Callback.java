// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir.callback.Callback): one state page (empty, error...)
// whose layout comes from onCreateView(); a click on it asks the page to reload.
package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    private View rootView;

    /** Layout resource of this state page. */
    protected abstract int onCreateView();

    /** Inflates the page once into the given container's context; clicks on it call the listener. */
    public View getRootView(ViewGroup container, final OnReloadListener listener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(container.getContext()).inflate(onCreateView(), container, false);
            // Always reloads here; LoadSir first lets onReloadEvent consume the click.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onReload(v);
                }
            });
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
