/*
 * Shows the plasma centre screen. It wires the back button and three number text views to
 * PlasmaKendraClickListener, each with its own code: 0 for back and 1 to 3 for the numbers in
 * order. The listener decides what each tap does; this class keeps no state of its own.
 */
package in.gov.almerel.cova.Frames;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.PlasmaKendraClickListener;

import in.gov.almerel.cova.R;

import base.BaseActivity;

public final class PlasmaKendraFrame extends BaseActivity {
    public static final int DEFAULT_KENDRA_TYPE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_plasma_kendra);


        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(
                new PlasmaKendraClickListener(this, 0)
        );
        ((TextView) findViewById(R.id.txtNumber1)).setOnClickListener(
                new PlasmaKendraClickListener(this, 1)
        );
        ((TextView) findViewById(R.id.txtNumber2)).setOnClickListener(
                new PlasmaKendraClickListener(this, 2)
        );
        ((TextView) findViewById(R.id.txtNumber3)).setOnClickListener(
                new PlasmaKendraClickListener(this, 3)
        );
    }


}
