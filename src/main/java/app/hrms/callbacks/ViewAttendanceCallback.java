/*
 * Fills the attendance list screen from the server reply. A success reply (integer response equal
 * to 1) has its data array parsed by Gson into MarkedAttendance items. A non-empty list gets a
 * vertical LinearLayoutManager and an AttendanceAdapter on the recycler, while an empty one
 * reveals the no-record text. A failure whose sys_message equals "No Record Found", ignoring case,
 * also reveals that text. Any other failure message is shown as a long toast.
 */
package app.hrms.callbacks;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.Employee.Hrms.ViewAttendanceFrame;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.AttendanceAdapter;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Fills the attendance list of {@link ViewAttendanceFrame}, or shows that no record was found.
 */
public final class ViewAttendanceCallback implements JSONObjectRequestListener {
    public final ViewAttendanceFrame frame;

    public ViewAttendanceCallback(ViewAttendanceFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));


            // Short-circuit && means getInt runs only for a non-null reply; a null reply falls
            // through to the else branch.
            if (response != null && response.getInt("response") == 1) {
                JSONArray dataObj = response.getJSONArray("data");

                // The TypeToken subclass keeps the element type, so Gson builds MarkedAttendance
                // objects rather than plain maps.
                Type type = new MarkedAttendanceListType().getType();
                Object fromJson = new Gson().fromJson(dataObj.toString(), type);

                List items = (List) fromJson;
                if (!items.isEmpty()) {
                    RecyclerView recyclerView = (RecyclerView) frame.findViewById(R.id.recyclerAttendance);
                    // A RecyclerView lays out nothing without a layout manager, so one is attached
                    // before the adapter.
                    recyclerView.setLayoutManager(new LinearLayoutManager(frame));
                    RecyclerView recyclerView2 = (RecyclerView) frame.findViewById(R.id.recyclerAttendance);
                    // The adapter receives the parsed list itself, as a raw List.
                    recyclerView2.setAdapter(new AttendanceAdapter(frame, items));
                } else {
                    ((TextView) frame.findViewById(R.id.txtNoRecordFound)).setVisibility(View.VISIBLE);
                }
            } else {
                // Check if sysMessage indicates no records
                if (StringsKt.equals(String.valueOf(response == null ? null : response.getString("sys_message")), "No Record Found", true)) {
                    ((TextView) frame.findViewById(R.id.txtNoRecordFound)).setVisibility(View.VISIBLE);
                } else {
                    // A null reply gets here because String.valueOf(null) gives the text null,
                    // which does not equal No Record Found; it then returns without any message.
                    if (response == null) return;
                    String sysMessage = response.getString("sys_message");
                    if (sysMessage == null) return;
                    AppUtils.showToast(sysMessage, frame, Toast.LENGTH_LONG);
                }
            }

        } catch (Exception e) {
            // A missing response or sys_message field throws and ends here; the list and the
            // no-record text stay unchanged.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError anError) {
        // Dismissed first, so the screen is unblocked even when anError is null.
        frame.getProgressDialog().dismiss();

            if (anError != null) {
                String errorDetail = anError.getErrorDetail();
                if (errorDetail != null) {
                    AppUtils.logDebug(errorDetail);
                }
            }
        }
    }
