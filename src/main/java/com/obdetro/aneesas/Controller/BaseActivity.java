/*
 * A plain activity base that only forwards creation to AppCompatActivity and adds no behavior of
 * its own.
 */
package com.obdetro.aneesas.Controller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
