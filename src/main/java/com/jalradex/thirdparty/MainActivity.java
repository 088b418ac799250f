/*
 * Shows one screen by inflating the main activity layout when the activity is created, with no
 * other behavior.
 */
package com.jalradex.thirdparty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.color.ResourceIds;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_main);
    }
}
