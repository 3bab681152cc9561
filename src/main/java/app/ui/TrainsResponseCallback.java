/*
 * Handles the train master-data response requested by TrainFormClickListener action 1. Both
 * callbacks dismiss the fragment's loader first. On response code 1, the data array is parsed into
 * TrainInfo objects and shown in a list dialog built around a RecyclerView. Otherwise the server's
 * sys_message goes into the fragment's response label. If the parsed list is empty, nothing is
 * shown. onResponse failures are reported to Crashlytics, and onError only logs.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.adapter.TrainInfoAdapter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import in.gov.almerel.cova.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrainsResponseCallback implements JSONObjectRequestListener {
   public final TrainBookingFragment fragment;

   public TrainsResponseCallback(TrainBookingFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Dialog loader = fragment.loader;
            // This stays null and is used only when the response itself is null, which blanks the
            // label.
            String message = null;
            loader.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean status = response != null && response.getInt("response") == 1;
            if (status) {
                JSONArray trainsData = response.getJSONArray("data");
                // The token object carries the generic type, which erasure would otherwise lose,
                // so Gson builds TrainInfo elements rather than plain maps.
                Type token = new TrainInfoListToken().getType();
                Object fromJson = new Gson().fromJson(trainsData.toString(), token);
                List trainsList = (List) fromJson;
                if (!trainsList.isEmpty()) {
                    Context context = fragment.requireContext();
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.dialog_trains_info);
                    Window window = dialog.getWindow();
                    // A dialog without a window throws here, and the catch reports it to
                    // Crashlytics.
                    Intrinsics.checkNotNull(window);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen
                    // width and takes only the height its content needs.
                    window.setLayout(-1, -2);
                    View recyclerView = dialog.findViewById(R.id.recyclerSearchHq);
                    RecyclerView rvData = (RecyclerView) recyclerView;
                    rvData.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                    Context adapterContext = fragment.requireContext();
                    // The adapter receives the fragment and the dialog along with the list, so a
                    // row can reach both.
                    rvData.setAdapter(new TrainInfoAdapter(adapterContext, trainsList, fragment, dialog));
                    dialog.show();
                }
            } else {
                View rootView = fragment.getView();
                // If the fragment has no view, textView is null and setText throws, and that
                // failure ends up in Crashlytics.
                TextView textView = (TextView) (rootView == null ? null : rootView.findViewById(R.id.txtResponseMsg));
                textView.setText(response != null ? response.getString("sys_message") : message);
            }
        } catch (Exception e) {
            // Failures here go to FirebaseCrashlytics, unlike onError, which only logs.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError errorInfo) {
        try {
            Dialog loader = fragment.loader;
            loader.dismiss();
            if (errorInfo != null) {
                String string = errorInfo.getMessage();
                if (string != null) {
                    AppUtils.logDebug(string);
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
