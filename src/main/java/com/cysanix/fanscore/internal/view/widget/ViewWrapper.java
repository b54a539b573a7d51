package com.cysanix.fanscore.internal.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A view holder that only holds its item view, typed, so adapters bind through {@link #getView()}.
 */
public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {

    private V view;

    public ViewWrapper(V itemView) {
        super(itemView);
        view = itemView;
    }

    public V getView() {
        return view;
    }
}
