/*
 * Passes itself and the delay to SplashViewModel. moveForward then starts MainActivity and
 * finishes this activity, so back does not return to the splash.
 */
package br.com.dratevan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import br.com.dratevan.interaction.SplashNavigation;
import br.com.dratevan.viewmodel.SplashViewModel;

public class SplashActivity extends Activity implements SplashNavigation {

    /**
     * In milliseconds; the tests idle the looper for exactly this long.
     */
    public static final int SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashViewModel(this, SPLASH_DELAY);
    }

    @Override
    public void moveForward(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
