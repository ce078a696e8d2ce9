/*
 * Shows the stored pomodoros. It injects the shared HistoricViewModel, binds it to the layout and
 * registers itself as that view model's display target. Every loadHistoric, including ones started
 * from the pomodoro screen, then pushes its list into this fragment's adapter.
 */
package br.com.dratevan.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import br.com.dratevan.PomodoroApp;
import br.com.dratevan.databinding.HistoricFragmentBinding;
import br.com.dratevan.interaction.HistoricInteraction;
import br.com.dratevan.modal.Historic;
import br.com.dratevan.ui.adapter.ItemHistoricListAdapter;
import br.com.dratevan.viewmodel.HistoricViewModel;

public class HistoricFragment extends Fragment implements HistoricInteraction {

    @Inject
    HistoricViewModel viewModel;

    private ItemHistoricListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because viewModel is null until this runs and it is used just
        // below.
        PomodoroApp.getAppComponent().inject(this);
        HistoricFragmentBinding binding = HistoricFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        adapter = new ItemHistoricListAdapter(getActivity());
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.itemList.setAdapter(adapter);
        // Registering must come before loadHistoric, since loadHistoric calls displayItems on the
        // interaction, which would still be null.
        viewModel.setHistoricInteraction(this);
        viewModel.loadHistoric();
        return binding.getRoot();
    }

    @Override
    public void displayItems(List<Historic> items) {
        adapter.setItems(items);
    }
}
