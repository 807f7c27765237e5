// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir.core.LoadService): the container that replaced the
// registered view in its parent; showCallback() lays a state page over the (hidden) view, showSuccess()
// shows the view again.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * The type parameter T is not used by any member of this stub, while LoadSir's LoadService uses it
 * for its converter-based display method.
 */
public class LoadService<T> {
    private final View target;
    private final FrameLayout container;
    private final LoadSir loadSir;
    private final Callback.OnReloadListener onReloadListener;
    // each service has its own page instances, since a view can only sit in one container
    private final Map<Class<? extends Callback>, Callback> pages = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(LoadSir loadSir, Object target, Callback.OnReloadListener onReloadListener) {
        this.loadSir = loadSir;
        this.target = (View) target;
        this.onReloadListener = onReloadListener;
        container = new FrameLayout(this.target.getContext());
        ViewGroup parent = (ViewGroup) this.target.getParent();
        ViewGroup.LayoutParams params = this.target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(this.target);
            parent.removeViewAt(index);
            parent.addView(container, index, params);
        } else if (params != null) {
            container.setLayoutParams(params);
        }
        container.addView(this.target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) showCallback(loadSir.defaultCallback);
    }

    public void showSuccess() {
        removeCurrentPage();
        target.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callback) {
        if (callback == current) return;
        removeCurrentPage();
        Callback page = pages.get(callback);
        if (page == null) {
            if (!loadSir.callbacks.contains(callback)) {
                throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is not added to LoadSir");
            }
            try {
                page = callback.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create callback " + callback.getName(), e);
            }
            pages.put(callback, page);
        }
        target.setVisibility(View.INVISIBLE);
        container.addView(page.getRootView(container, onReloadListener));
        current = callback;
    }

    private void removeCurrentPage() {
        if (current != null) container.removeView(pages.get(current).getRootView(container, onReloadListener));
        current = null;
    }
}
