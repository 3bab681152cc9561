/*
 * Sets up the plasma donor form screen by inflating its layout and giving each of the ten tappable
 * views its own PlasmaFormClickListener. Each listener holds this activity and a distinct code
 * from 0 to 9: 0 for back, then district, state, submit, gender, blood group, date of positive,
 * date of recovery, age and existing disease. The public fields hold form state that other code
 * can read and write. onCreate only resets the two lists and leaves the string fields as they are.
 */
package in.gov.almerel.cova.Frames;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.PlasmaFormClickListener;

import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public final class FormVolunteerPlasmaFrame extends BaseActivity {
    public static final int DEFAULT_FORM_TYPE = 0;


    /**
     * Null before onCreate runs. onCreate then replaces it with an empty list.
     */
    public List<String> listOfExistingDisease;


    public List<Boolean> genderChecks;
    public String selectedDistrict;
    public String selectedState;
    /**
     * Both start as "0" until a choice is stored.
     */
    public String dateOfPositive = "0";

    public String stateId = "0";

    /**
     * Unlike stateId this has no starting value, so it stays null until something assigns it.
     */
    public String districtId;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_form_volunteer_plasma);

        String select_blood_group = getString(R.string.select_blood_group);
        String select_gender = getString(R.string.select_gender);

        // Both lists are replaced on every onCreate, so a recreated activity starts with no
        // diseases and no gender checks recorded.
        listOfExistingDisease = new ArrayList<>();
        genderChecks = new ArrayList<>();


        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(
                new PlasmaFormClickListener(this, 0)
        );
        ((VectorCompatTextView) findViewById(R.id.txtSelectDistrict)).setOnClickListener(
                new PlasmaFormClickListener(this, 1)
        );
        ((VectorCompatTextView) findViewById(R.id.txtSelectState)).setOnClickListener(
                new PlasmaFormClickListener(this, 2)
        );
        ((TextView) findViewById(R.id.txtSubmit)).setOnClickListener(
                new PlasmaFormClickListener(this, 3)
        );
        ((VectorCompatTextView) findViewById(R.id.txtSelectGender)).setOnClickListener(
                new PlasmaFormClickListener(this, 4)
        );
        ((VectorCompatTextView) findViewById(R.id.txtBloodGroup)).setOnClickListener(
                new PlasmaFormClickListener(this, 5)
        );
        ((VectorCompatTextView) findViewById(R.id.txtDateOfPositive)).setOnClickListener(
                new PlasmaFormClickListener(this, 6)
        );
        ((VectorCompatTextView) findViewById(R.id.txtDateOfRecovery)).setOnClickListener(
                new PlasmaFormClickListener(this, 7)
        );

        ((VectorCompatTextView) findViewById(R.id.txtSelectAge)).setOnClickListener(
                new PlasmaFormClickListener(this, 8)
        );


        ((VectorCompatTextView) findViewById(R.id.txtExistingDisease)).setOnClickListener(
                new PlasmaFormClickListener(this, 9)
        );

    }


}
