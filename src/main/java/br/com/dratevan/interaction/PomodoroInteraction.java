/*
 * Callbacks a pomodoro screen supplies: color lookup, two notifications and play toggling.
 */
package br.com.dratevan.interaction;

public interface PomodoroInteraction {
    int getResourceColor(int resource);
    void sendNotification();
    void notificationHistoric();
    void togglePlay ();
}
