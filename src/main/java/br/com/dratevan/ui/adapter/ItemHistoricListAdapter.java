/*
 * Binds Historic entries to the item_historic layout through DataBindingAdapter. Each row binding
 * keeps its own HistoricItemViewModel, built from the adapter's activity and refilled with that
 * position's entry on every bind.
 */
package br.com.dratevan.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import br.com.dratevan.R;
import br.com.dratevan.databinding.ItemHistoricBinding;
import br.com.dratevan.modal.Historic;
import br.com.dratevan.util.BindingViewHolder;
import br.com.dratevan.util.DataBindingAdapter;
import br.com.dratevan.viewmodel.HistoricItemViewModel;

public class ItemHistoricListAdapter extends DataBindingAdapter<ItemHistoricBinding, Historic> {

    public ItemHistoricListAdapter(Activity activity){
        super(activity);
    }

    @Override
    protected int getItemResource() {
        return R.layout.item_historic;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemHistoricBinding> holder, int position) {
        // A recycled holder keeps the view model from its earlier binds, so a new one is made only
        // on a row's first bind. After that, the existing view model only receives new contents.
        if (holder.binding.getItemViewModel() == null) {
            holder.binding.setItemViewModel(new HistoricItemViewModel(activity));
        }

        holder.binding.getItemViewModel().setContents(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
