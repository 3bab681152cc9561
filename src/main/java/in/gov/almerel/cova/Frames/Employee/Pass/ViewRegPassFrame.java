/*
 * Shows one e-Registration record that the launching intent carries as JSON under the "data"
 * extra, parsed by Gson into an RERegistration. Most of the fields come from the first element of
 * the epass and traveller lists. Travel mode decides how the vehicle fields are used: road shows
 * vehicle type and number, rail shows train name and number, and air shows the mode and flight
 * number. Passenger and transit rows go to two RecyclerViews, and one MomentRegPass per row is
 * kept in passengerList. The adapters report changes through onItemPositioned, which writes into
 * that list. The update button is wired to RegPassClickListener whether or not parsing succeeded.
 */
package in.gov.almerel.cova.Frames.Employee.Pass;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PassengerAdapter;
import app.adapter.PassengerInfoAdapter;
import app.callback2.PositionedItemListener;
import app.model.MomentRegPass;
import app.model3.EpassInfoItem;
import app.model3.PsgnInfoItem;
import app.model3.RERegistration;
import app.model3.TrasitInfoItem;
import app.model3.TravellerInfoItem;
import app.pass.ui.RegPassClickListener;
import app.util.AppUtils;
import base.BaseActivity;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import java.util.ArrayList;
import java.util.List;

public final class ViewRegPassFrame extends BaseActivity implements PositionedItemListener {

  /**
   * Passenger rows come first, at indices 0 to n-1, and transit rows follow. Each entry starts
   * with "Y" and the row's id.
   */
  public List<MomentRegPass> passengerList;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.frame_view_reg_pass);

    // The list is created before any parsing, so it is an empty list, not null, when the extra is
    // missing or parsing fails.
    passengerList = new ArrayList<>();

    ImageView imgBack = findViewById(R.id.imgBack);
    imgBack.setOnClickListener(new RegPassClickListener(this, 0));

    try {

      if (getIntent().hasExtra("data")) {
        String dataItem = getIntent().getStringExtra("data");

        Gson gson = new Gson();
        final RERegistration registrationResponse = gson.fromJson(dataItem, RERegistration.class);

        List<EpassInfoItem> epassInfoList = registrationResponse.getEpassInfo();
        EpassInfoItem epassInfo;
        String col10 = null;

        // A null list leaves the value null. An empty list throws IndexOutOfBoundsException from
        // get(0), which skips the rest of the try block and ends in the toast at the catch. The
        // same pattern repeats for every field below.
        if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
          col10 = epassInfo.getTravelType();
        }

        // The four checks are separate and ignore case. A value that matched several of them would
        // end with the text of the last match. A value matching none keeps the layout's own txtReg
        // text.
        if (!TextUtils.isEmpty(col10)) {
          if (StringsKt.contains(col10, "INTO PUNJAB", true)) {
            TextView txtReg = findViewById(R.id.txtReg);
            txtReg.setText("e-Registration for Moving into Punjab");
          }

          if (StringsKt.contains(col10, "OUT OF PUNJAB", true)) {
            TextView txtReg = findViewById(R.id.txtReg);
            txtReg.setText("e-Registration for Moving out of Punjab");
          }

          if (StringsKt.contains(col10, "WITHIN PUNJAB", true)) {
            TextView txtReg = findViewById(R.id.txtReg);
            txtReg.setText("e-Registration for Moving within Punjab");
          }

          if (StringsKt.contains(col10, "TRANSIT THROUGH PUNJAB", true)) {
            TextView txtReg = findViewById(R.id.txtReg);
            txtReg.setText("e-Registration for Transit through Punjab");
          }
        }

        TextView txtTravelType = findViewById(R.id.txtTravelType);
        // The travel type is split into its first character and the rest. For example, "INTO
        // PUNJAB" shows "I" here and "NTO PUNJAB" below. A null value shows the text "null". An
        // empty string throws in substring and ends in the catch.
        txtTravelType.setText(String.valueOf(col10 == null ? null : col10.substring(0, 1)));

        TextView txtSubTravelType = findViewById(R.id.txtSubTravelType);
        txtSubTravelType.setText(String.valueOf(col10 == null ? null : col10.substring(1, col10.length())));

        String col18 = null;
        epassInfoList = registrationResponse.getEpassInfo();

        if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
          col18 = epassInfo.getModeOfTravel();
        }

        // String.valueOf turns a null mode into "null", which matches none of "road", "rail" or
        // "air", so no vehicle block runs.
        if (StringsKt.contains(String.valueOf(col18), "road", true)) {
          String col19 = null;
          epassInfoList = registrationResponse.getEpassInfo();

          if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
            col19 = epassInfo.getVehicleType();
          }

          TextView txtVehicleType = findViewById(R.id.txtVehicleType);
          txtVehicleType.setText(String.valueOf(col19));

          String vehicleNumber = null;
          epassInfoList = registrationResponse.getEpassInfo();

          if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
            vehicleNumber = epassInfo.getVehicleNumber();
          }

          TextView txtVehicleNumber = findViewById(R.id.txtVehicleNumber);
          txtVehicleNumber.setText(String.valueOf(vehicleNumber));

          // The vehicle number is shown only when the type contains "car", "truck" or "wheeler",
          // ignoring case. Any other type, including null, hides it with GONE.
          if (StringsKt.contains(String.valueOf(col19), "car", true)
                  || StringsKt.contains(String.valueOf(col19), "truck", true)
                  || StringsKt.contains(String.valueOf(col19), "wheeler", true)) {
            TextView txtVehicleNumberFrame = findViewById(R.id.txtVehicleNumber);
            txtVehicleNumberFrame.setVisibility(View.VISIBLE);
          } else {
            TextView txtVehicleNumberFrame = findViewById(R.id.txtVehicleNumber);
            txtVehicleNumberFrame.setVisibility(View.GONE);
          }
        }

        // The mode is read again for each block. Each check runs on its own, so a mode containing
        // both "road" and "rail" runs both blocks, and the later one overwrites the shared vehicle
        // views.
        col18 = null;
        epassInfoList = registrationResponse.getEpassInfo();

        if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
          col18 = epassInfo.getModeOfTravel();
        }

        // The rail and air blocks reuse txtVehicleType and txtVehicleNumber and force them
        // VISIBLE, which undoes a GONE set by the road block.
        if(StringsKt.contains(String.valueOf(col18), "rail", true)) {
          TextView txtVehicleNumber = findViewById(R.id.txtVehicleNumber);
          txtVehicleNumber.setVisibility(View.VISIBLE);

          TextView txtVehicleType = findViewById(R.id.txtVehicleType);
          txtVehicleType.setVisibility(View.VISIBLE);

          String trainName = null;
          epassInfoList = registrationResponse.getEpassInfo();

          if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
            trainName = epassInfo.getTrainName();
          }

          TextView railVehicleType = findViewById(R.id.txtVehicleType);
          railVehicleType.setText(String.valueOf(trainName));

          String trainNumber = null;
          epassInfoList = registrationResponse.getEpassInfo();

          if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
            trainNumber = epassInfo.getTrainNumber();
          }

          TextView railNumber = findViewById(R.id.txtVehicleNumber);
          railNumber.setText(String.valueOf(trainNumber));
        }

        col18 = null;
        epassInfoList = registrationResponse.getEpassInfo();

        if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
          col18 = epassInfo.getModeOfTravel();
        }

        // For air travel the type view shows the mode of travel itself, not a vehicle type.
        if (StringsKt.contains(String.valueOf(col18), "air", true)) {
          TextView txtVehicleNumber = findViewById(R.id.txtVehicleNumber);
          txtVehicleNumber.setVisibility(View.VISIBLE);

          TextView txtVehicleType = findViewById(R.id.txtVehicleType);
          txtVehicleType.setVisibility(View.VISIBLE);

          String airMode = null;
          epassInfoList = registrationResponse.getEpassInfo();

          if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
            airMode = epassInfo.getModeOfTravel();
          }

          TextView airVehicleType = findViewById(R.id.txtVehicleType);
          airVehicleType.setText(String.valueOf(airMode));

          String flightNumberValue = null;
          epassInfoList = registrationResponse.getEpassInfo();

          if (epassInfoList != null && (epassInfo = epassInfoList.get(0)) != null) {
            flightNumberValue = epassInfo.getFlightNumber();
          }

          TextView flightNumber = findViewById(R.id.txtVehicleNumber);
          String flightNo = "Flight No : ";
          // String concatenation turns a null flight number into "Flight No : null".
          flightNumber.setText(flightNo + flightNumberValue);
        }

        List<TravellerInfoItem> travellerInfoList = registrationResponse.getTravellerInfo();
        TravellerInfoItem travellerInfo;
        String originDistrict = null;

        if (travellerInfoList != null && (travellerInfo = travellerInfoList.get(0)) != null) {
          originDistrict = travellerInfo.getTravelOriginDistrictName();
        }

        TextView txtOriginDistrict = findViewById(R.id.txtOriginDistrict);
        txtOriginDistrict.setText(String.valueOf(originDistrict));

        String originState = null;
        travellerInfoList = registrationResponse.getTravellerInfo();

        if (travellerInfoList != null && (travellerInfo = travellerInfoList.get(0)) != null) {
          originState = travellerInfo.getTravelOriginStateName();
        }

        TextView txtOriginState = findViewById(R.id.txtOriginState);
        txtOriginState.setText(String.valueOf(originState));

        String destinationAddress = null;
        travellerInfoList = registrationResponse.getTravellerInfo();

        if (travellerInfoList != null && (travellerInfo = travellerInfoList.get(0)) != null) {
          destinationAddress = travellerInfo.getDestinationAddress();
        }

        TextView txtDestinationAddress = findViewById(R.id.txtDestinationAddress);
        txtDestinationAddress.setText(String.valueOf(destinationAddress));

        String villageName = null;
        travellerInfoList = registrationResponse.getTravellerInfo();

        if (travellerInfoList != null && (travellerInfo = travellerInfoList.get(0)) != null) {
          villageName = travellerInfo.getTravelDestinationVillageTownName();
        }

        TextView txtVillageName = findViewById(R.id.txtVillageName);
        txtVillageName.setText(String.valueOf(villageName));

        String destinationTehsil = null;
        travellerInfoList = registrationResponse.getTravellerInfo();

        if (travellerInfoList != null && (travellerInfo = travellerInfoList.get(0)) != null) {
          destinationTehsil = travellerInfo.getTravelDestinationTehsilName();
        }

        String destinationDistrict = null;
        travellerInfoList = registrationResponse.getTravellerInfo();

        if (travellerInfoList != null && (travellerInfo = travellerInfoList.get(0)) != null) {
          destinationDistrict = travellerInfo.getTravelDestinationDistrictName();
        }

        // StringBuilder appends a null as "null". For example, tehsil "A" with no district gives
        // "A, null".
        String txtDestinationTehDistrict = new StringBuilder()
                .append(destinationTehsil)
                .append(", ")
                .append(destinationDistrict)
                .toString();

        TextView txtTextView = findViewById(R.id.txtDestinationTehDistrict);
        txtTextView.setText(txtDestinationTehDistrict);

        String destinationState = null;
        travellerInfoList = registrationResponse.getTravellerInfo();

        if (travellerInfoList != null && (travellerInfo = travellerInfoList.get(0)) != null) {
          destinationState = travellerInfo.getTravelDestinationStateName();
        }

        TextView txtDestinationState = findViewById(R.id.txtDestinationState);
        txtDestinationState.setText(String.valueOf(destinationState));

        final List<PsgnInfoItem> psgnInfoList = registrationResponse.getPsgnInfo();

        if (psgnInfoList != null && !psgnInfoList.isEmpty()) {

          for (PsgnInfoItem item : psgnInfoList) {
            // The "P" marks a passenger row and "T" marks a transit row. Each starts as "Y", keyed
            // by its row id, and onItemPositioned later replaces entries by position.
            passengerList.add(new MomentRegPass("P", "Y", item.getRowId()));
          }

          ((RecyclerView) findViewById(R.id.recyclerPassenger))
                  .setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
          ((RecyclerView) findViewById(R.id.recyclerPassenger))
                  .setAdapter(new PassengerInfoAdapter(this, psgnInfoList, this, true));
        }

        final List<TrasitInfoItem> transitInfoList = registrationResponse.getTrasitInfo();

        // With no transit rows, both the transit title and its container are hidden. The passenger
        // section has no such branch and keeps its layout when empty.
        if (transitInfoList != null && !transitInfoList.isEmpty()) {

          for (TrasitInfoItem item : transitInfoList) {
            passengerList.add(new MomentRegPass("T", "Y", item.getRowId()));
          }

          ((RecyclerView) findViewById(R.id.recyclerTransit))
                  .setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
          ((RecyclerView) findViewById(R.id.recyclerTransit))
                  .setAdapter(new PassengerAdapter(this, transitInfoList, this,true));

        } else {
          ((TextView) findViewById(R.id.txtTransitTitle)).setVisibility(View.GONE);
          ((LinearLayout) findViewById(R.id.viewTransit)).setVisibility(View.GONE);
        }

        // The passenger title is set unless the travel type contains "transit", ignoring case. A
        // null type becomes "null", so it also gets the passenger title.
        if (!StringsKt.contains(String.valueOf(col10), "transit", true)) {
          TextView txtPassengerTitle = findViewById(R.id.txtPassengerTitle);
          txtPassengerTitle.setText(getString(R.string.passenger_info));
        }
      }
    }

    catch (Exception e) {
      AppUtils.logDebug(e.toString());
      AppUtils.showToast(getString(R.string.no_record_found), this);
    }

    // This runs outside the try block, so the update button works even when the record could not
    // be parsed.
    TextView txtUpdate = findViewById(R.id.txtUpdate);
    txtUpdate.setOnClickListener(new RegPassClickListener(this, 1));
  }

  /**
   * Replaces the entry at the given position in the list built in onCreate. Positions must fall
   * within the combined passenger and transit rows. An out-of-range position throws, and the catch
   * only logs it, so the list stays unchanged.
   */
  @Override public void onItemPositioned(MomentRegPass momentRegPass, int position) {
    try {
      if (passengerList != null) {
        passengerList.set(position, momentRegPass);
      }

      AppUtils.logDebug(String.valueOf(passengerList));
    }

    catch (Exception e) {
      AppUtils.logDebug(e.toString());
    }
  }
}
