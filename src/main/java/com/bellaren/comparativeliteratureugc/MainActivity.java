/*
 * Shows the main layout and makes its one button start Main2Activity with an explicit intent that
 * carries no extras.
 */
package com.bellaren.comparativeliteratureugc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: its one button opens Main2Activity, the list of papers.
 */
public class MainActivity extends AppCompatActivity {

    Button openPapersButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must come after setContentView: findViewById searches the inflated layout and would
        // return null before it, so the next line would throw.
        openPapersButton = findViewById(R.id.openPapersButton);

        openPapersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent);
            }
        });
    }

}
