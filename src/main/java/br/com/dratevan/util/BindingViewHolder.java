/*
 * Row holder that keeps the row's binding, so an adapter can set its variables without looking the
 * views up again.
 */
package br.com.dratevan.util;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
