package com.example.firstapp;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Y of the latest ACTION_DOWN that reached this activity; 0 until the first touch.
     */
    private float startY;

    /**
     * X of the same ACTION_DOWN, to measure the drag's sideways part.
     */
    private float startX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, or the lookups find no views.
        setContentView(R.layout.activity_main);

        // bind the Java code to the button defined in the xml layout
        Button btn = findViewById(R.id.button);

        // set up a listener when the button is clicked
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // find the TextView component from the layout, and set its text
                TextView txt = findViewById(R.id.textView);
                txt.setText("Alex Morgan's app");
                // popup a toast that last a brief time
                Toast.makeText(getApplicationContext(), "by Alex Morgan", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When user first touches, record X and Y coordinates
                startY = event.getY();
                startX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // when user presses and hold, drag down with Y coordinate
                float endY = event.getY();
                // Integer division runs before the float conversion, so an odd height rounds down,
                // e.g. 1921 px gives a threshold of 960.
                float threshold = getResources().getDisplayMetrics().heightPixels / 2;
                // record width of screen
                float width = getResources().getDisplayMetrics().widthPixels;

                // condition: touch must be at the screen's right side
                // condition: dragged down at least half the screen's height, mostly vertically
                if (endY - startY >= threshold && event.getX() > width/2 && event.getX() - startX < threshold / 2 && Math.abs(endY - startY) > Math.abs(event.getX() - startX)) {
//              Handles when user successfully drags while pressing and holding
//              Close this activity.
                    finish();
                }
                break;
        }
        // Returning true claims the gesture; without it on ACTION_DOWN no ACTION_MOVE events would
        // follow and the swipe check would never run.
        return true;
    }
}
