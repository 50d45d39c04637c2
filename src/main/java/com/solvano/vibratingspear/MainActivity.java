/*
 * Plays one of three vibration patterns from three checkboxes on a full-screen, title-less screen.
 * onCreate builds the layout and then wires the shared Vibrator and the checkbox listeners.
 * onClick starts the checked box's pattern and unchecks the other two, so the boxes act as one
 * choice. Unchecking a box, or confirming the exit dialog shown on Back, cancels vibration.
 */
package com.solvano.vibratingspear;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.CheckBox;

public class MainActivity extends Activity implements OnClickListener {

    /**
     * Android patterns alternate off and on milliseconds, starting with off; here: wait 100, buzz
     * 10, wait 100, buzz 1000.
     */
    private static final long[] shortVibrate = {100, 10, 100, 1000};
    private static final long[] longVibrate = {100, 100, 100, 1000};
    /**
     * Odd length ends on an off span; with repeat 0 it loops wait 1000, buzz 50, wait 1000, buzz
     * 50, wait 1000.
     */
    private static final long[] rarelyVibrate = {1000, 50, 1000, 50, 1000};
    private Vibrator mVibrator;
    private CheckBox toggleBtn01, toggleBtn02, toggleBtn03;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, and the layout must be set
        // before initView looks up its views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.main);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            new AlertDialog.Builder(this)
            .setTitle("是否退出?")
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancels any looping pattern before closing.
                    mVibrator.cancel();
                    finish();
                }
            })
            .show();
            // Consume the key so the activity stays open until the user confirms
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private void initView() {
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        
        toggleBtn01 = findViewById(R.id.toggleButton1);
        toggleBtn02 = findViewById(R.id.toggleButton2);
        toggleBtn03 = findViewById(R.id.toggleButton3);
        toggleBtn01.setOnClickListener(this);
        toggleBtn02.setOnClickListener(this);
        toggleBtn03.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.toggleButton1:
            if(toggleBtn01.isChecked()){
                // Repeat index -1 plays this pattern once; the other two cases pass 0 to loop from
                // the start until cancel.
                mVibrator.vibrate(shortVibrate, -1);
                // setChecked does not fire the click listener, so unchecking the other boxes
                // starts or cancels nothing.
                toggleBtn02.setChecked(false);
                toggleBtn03.setChecked(false);
            }else{
                mVibrator.cancel();
            }
            break;
        case R.id.toggleButton2:
            if(toggleBtn02.isChecked()){
                mVibrator.vibrate(longVibrate, 0);
                toggleBtn01.setChecked(false);
                toggleBtn03.setChecked(false);
            }else{
                mVibrator.cancel();
            }
            break;
        case R.id.toggleButton3:
            if(toggleBtn03.isChecked()){
                mVibrator.vibrate(rarelyVibrate, 0);
                toggleBtn02.setChecked(false);
                toggleBtn01.setChecked(false);
            }else{
                mVibrator.cancel();
            }
            break;
        default:
            break;
        }
    }

}
