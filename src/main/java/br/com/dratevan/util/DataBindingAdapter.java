/*
 * Base RecyclerView adapter that owns the item list and the activity used for inflating.
 * Subclasses supply the row layout and fill each holder's binding.
 */
package br.com.dratevan.util;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates each row from getItemResource() through DataBindingUtil; subclasses bind the items.
 */
public abstract class DataBindingAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<BindingViewHolder<B>> {

    protected final Activity activity;
    /**
     * Starts empty, so getItemCount is 0 before the first setItems.
     */
    protected List<T> items = new ArrayList<>();

    public DataBindingAdapter(Activity activity) {
        this.activity = activity;
    }

    protected abstract int getItemResource();

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getItemResource(), parent, false, DataBindingUtil.getDefaultComponent());
        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> items) {
        // The given list is kept as it is, not copied, and the whole list is redrawn. Passing null
        // would make getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }
}
