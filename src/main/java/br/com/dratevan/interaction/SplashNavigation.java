/*
 * Lets the splash screen hand off navigation, given the activity currently showing.
 */
package br.com.dratevan.interaction;

import android.app.Activity;

public interface SplashNavigation {
    void moveForward(Activity activity);
}
