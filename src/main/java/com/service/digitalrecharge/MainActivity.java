package com.service.digitalrecharge;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Launcher: its layout hosts the downline recharge report.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
