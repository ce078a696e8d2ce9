/*
 * Hosts the timer. It injects the timer view model and the same history view model the list uses.
 * It acts as the timer's PomodoroInteraction, supplying colours, the button toggle, the finish
 * notification and a way to reload the list.
 */
package br.com.dratevan.ui.fragment;

import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import br.com.dratevan.PomodoroApp;
import br.com.dratevan.R;
import br.com.dratevan.databinding.PomorodoFragmentBinding;
import br.com.dratevan.interaction.PomodoroInteraction;
import br.com.dratevan.viewmodel.HistoricViewModel;
import br.com.dratevan.viewmodel.PomodoroViewModel;

public class PomodoroFragment extends Fragment implements PomodoroInteraction {

    private static final String CHANNEL_ID = "pomodoro";
    private static final int NOTIFICATION_ID = 1;

    @Inject
    PomodoroViewModel pomodoroViewModel;
    @Inject
    HistoricViewModel historicViewModel;

    private PomorodoFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PomodoroApp.getAppComponent().inject(this);
        binding = PomorodoFragmentBinding.inflate(inflater, container, false);
        binding.setPomodoroVM(pomodoroViewModel);
        // Setting the interaction resets the timer, which asks this fragment for a colour through
        // getActivity, so the fragment must already be attached.
        pomodoroViewModel.setPomodoroInteraction(this);
        return binding.getRoot();
    }

    @Override
    public int getResourceColor(int resource) {
        return getActivity().getColor(resource);
    }

    @Override
    public void sendNotification() {
        NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // On Android 8 and later a notification needs a channel. Creating it again on every call
        // keeps the existing channel with this id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(getActivity(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getActivity());
        }
        // Because NOTIFICATION_ID is fixed, a later pomodoro replaces the earlier notification
        // instead of adding another. Auto cancel removes it when it is tapped.
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.pomodoro_over))
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void notificationHistoric() {
        historicViewModel.loadHistoric();
    }

    @Override
    public void togglePlay() {
        // Flips the play button; the view model calls this once at start and again when the
        // pomodoro ends.
        binding.fab.toggle();
    }
}
