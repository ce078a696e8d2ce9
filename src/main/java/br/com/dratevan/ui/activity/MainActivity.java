/*
 * Shows the main layout through data binding. The fragments inside it inject their own view models
 * and load their own data.
 */
package br.com.dratevan.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import br.com.dratevan.R;

/**
 * activity_main holds the pomodoro and the historic fragments.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
    }
}
