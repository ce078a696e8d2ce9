/*
 * Moves forward from the splash screen once, after delayTime milliseconds, with the timer started
 * in the constructor.
 */
package br.com.dratevan.viewmodel;

import android.app.Activity;
import android.os.Handler;

import br.com.dratevan.interaction.SplashNavigation;

public class SplashViewModel {

    private final SplashNavigation splashNavigation;

    public SplashViewModel(SplashNavigation splashNavigation, int delayTime) {
        this.splashNavigation = splashNavigation;
        startSplashTimeout(delayTime);
    }

    private void moveToNext() {
        // The navigation object must itself be an Activity, or this cast fails when the delay
        // ends.
        splashNavigation.moveForward((Activity) splashNavigation);
    }

    private void startSplashTimeout(int delayTime) {
        // A Handler built with no arguments uses the calling thread's Looper, so the constructor
        // must run on a thread that has one.
        Handler splashHandler = new Handler();
        splashHandler.postDelayed(this::moveToNext, delayTime);
    }
}
