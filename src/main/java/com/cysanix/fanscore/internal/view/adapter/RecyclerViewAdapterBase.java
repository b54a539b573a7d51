package com.cysanix.fanscore.internal.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.view.widget.ViewWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter holding its rows in {@link #items}. Subclasses create the item views and bind them.
 * <p>
 * {@link #addItems(List)} and {@link #clear()} notify the adapter themselves. They report a whole
 * data set change, so a range notification a caller sends after them is dropped by the next
 * layout instead of being applied twice.
 */
public abstract class RecyclerViewAdapterBase<T, V extends View> extends RecyclerView.Adapter<ViewWrapper<V>> {

    protected List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewWrapper<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewWrapper<>(onCreateItemView(parent, viewType));
    }

    protected abstract V onCreateItemView(ViewGroup parent, int viewType);

    /**
     * Appends the given items after the ones already held.
     */
    public void addItems(List<T> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
