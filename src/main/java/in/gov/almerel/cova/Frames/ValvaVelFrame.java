/*
 * Shows the pass screen. The back, check-out and pass-type views are wired to
 * ValvaVelClickListener with codes 0, 1 and 2. onCreate also sends an authorised GET for the pass
 * types, handled by ValvaVelResponseListener. passTypes, selectedPassType, passTypeNames and
 * selectedPassData are public state for those classes. showFragment puts one of three fragments
 * into the pass container and hands it selectedPassData.
 */
package in.gov.almerel.cova.Frames;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.valvavel.CurfewFragment;
import app.valvavel.ValvaVelFragment;
import app.valvavel.VendorCurfewFragment;
import app.ui.ValvaVelClickListener;
import app.ui.ValvaVelResponseListener;
import app.model2.ValvaVelType;
import app.util.AppUtils;

import in.gov.almerel.cova.R;

import java.util.ArrayList;
import java.util.List;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

public final class ValvaVelFrame extends BaseActivity {

    public static final int DEFAULT_PASS_TYPE = 0;
    /**
     * Null until code outside this class assigns it; onCreate does not initialise it.
     */
    public List<ValvaVelType> passTypes;
    public String selectedPassType;
    public ArrayList<CharSequence> passTypeNames = new ArrayList<>();
    /**
     * Starts as "0". Whatever it holds when showFragment runs is the value the fragment receives.
     */
    public String selectedPassData = "0";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_curfew_pass);


        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(
                new ValvaVelClickListener(this, 0)
        );

        ANRequest.GetRequestBuilder getPassesType = new ANRequest
                .GetRequestBuilder<>("https://portal.example/api/app/citizen/services/v1/get-Passes-Type");
        getPassesType.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", getPrefs().getString("userToken", "")));
        getPassesType.setPriority(Priority.HIGH);
        // ValvaVelResponseListener handles the reply, so onCreate returns before the pass types
        // arrive.
        new ANRequest<>(getPassesType).getAsJSONObject(new ValvaVelResponseListener(this));

        ((LinearLayout) findViewById(R.id.viewCheckOutPasses)).setOnClickListener(
                new ValvaVelClickListener(this, 1)
        );


        ((FrameLayout) findViewById(R.id.viewSelectPassType)).setOnClickListener(
                new ValvaVelClickListener(this, 2)
        );


    }


    /**
     * Chooses the fragment by id: 0 gives CurfewFragment, 1 VendorCurfewFragment and 2
     * ValvaVelFragment. Any other id returns without changing the screen.
     */
    public final void showFragment(int id) {

        Bundle mBundle = new Bundle();
        // The bundle is filled before the switch, so every fragment gets the same "data" value.
        mBundle.putString("data", selectedPassData);

        Fragment fragment;
        FragmentTransaction ft;
        switch (id) {
            case 0:
                AppUtils.logDebug("0");
                fragment = new CurfewFragment();
                fragment.setArguments(mBundle);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ft = supportFragmentManager.beginTransaction();

                break;

            case 1:
                fragment = new VendorCurfewFragment();
                fragment.setArguments(mBundle);
                supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ft = supportFragmentManager.beginTransaction();

                break;

            case 2:
                fragment = new ValvaVelFragment();
                fragment.setArguments(mBundle);
                supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ft = supportFragmentManager.beginTransaction();

                break;

            default:
                return;
        }
        // replace removes whatever fragment is already in the container. No back stack entry is
        // added, so pressing back does not return to the previous fragment.
        ft.replace(R.id.curfew_frame_container, fragment);

        // commit schedules the change rather than applying it at once. Calling this after the
        // activity's state is saved makes commit throw IllegalStateException.
        ft.commit();

    }


}
