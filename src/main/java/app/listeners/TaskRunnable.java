package app.listeners;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.k0_2;

import app.adapter.HospitalAdapter;
import app.adapter.PrivateHospitalAdapter;
import app.kft.KftRequest;
import app.model.RegistrationRequest;
import app.model2.HospitalList;
import app.model2.PrivateHospital;
import app.pass.ui.KftPassCallback;
import app.pass.ui.RegPassCallback;
import app.util.AppUtils;

import b3.l_2;
import b3.r_2;
import b3.x_2;

import com.google.gson.Gson;
import com.inderbagga.searchablespinner.SearchableSpinner;

import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Tester.FormSubmissionActivity;
import in.gov.almerel.cova.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import r3.m_2;

import u8.k_2;

import z.p_2;

/**
 * One Runnable serves several posted tasks. taskType picks the branch and fixes how firstArg and
 * secondArg are cast, so each constructor must pair its taskType with the argument types that case
 * expects.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public final void run() {
        // Any Throwable, checked or not, leaves run() unchanged through sneakyThrow, so run()
        // needs no throws clause.
        try {
        switch (taskType) {
            case 0:
                SearchableSpinner spinner = (SearchableSpinner) firstArg;
                InputMethodManager inputMethodManager = (InputMethodManager) secondArg;
                h2.d_2.f(spinner, "this$0");
                View view = spinner.l;
                if (view != null) {
                    ((SearchView) view.findViewById(R.id.searchView)).requestFocus();
                    if (inputMethodManager != null) {
                        // In InputMethodManager, 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY.
                        inputMethodManager.toggleSoftInput(2, 1);
                    }
                } else {
                    h2.d_2.m("dialogView");
                    throw null;
                }
                break;
            case 1:
                HospitalAdapter hospitalAdapter = (HospitalAdapter) firstArg;
                HospitalList hospitalList = (HospitalList) secondArg;
                h2.d_2.f(hospitalAdapter, "this$0");
                h2.d_2.f(hospitalList, "$rHospitalList");
                AppUtils.openLocation(hospitalAdapter.context, hospitalList.getLatitude(), hospitalList.getLongitude());
                break;
            case 2:
                PrivateHospitalAdapter privateHospitalAdapter = (PrivateHospitalAdapter) firstArg;
                PrivateHospital privateHospital = (PrivateHospital) secondArg;
                h2.d_2.f(privateHospitalAdapter, "this$0");
                h2.d_2.f(privateHospital, "$rHospitalList");
                AppUtils.openLocation(privateHospitalAdapter.context, privateHospital.getLatitude(), privateHospital.getLongitude());
                break;
            case 3:
                k0_2 errorHolder = (k0_2) firstArg;
                DashboardFrameN dashboardFrameN = (DashboardFrameN) secondArg;
                m1.a_2 apiError = (m1.a_2) errorHolder.k;
                String apiEreorStr = new Gson().toJson(apiError);
                h2.d_2.e(apiEreorStr, "Gson().toJson(apiError)");
                AppUtils.logWithTag("Dashboard",apiEreorStr);
                // Only when apiError.j equals 401 does the user get logged out. Any other value is
                // only logged.
                if(apiError.j==401){
                    dashboardFrameN.logout();
                }
                break;


            case 4:

                k_2 it = (k_2)firstArg;
                PassDashboardFrame otpFragment =(PassDashboardFrame)secondArg;
                h2.d_2.f(it, "$it");
                h2.d_2.f(otpFragment, "this$0");
                AppUtils.log( "Decoded "+ it.a);
                // The two branches differ only in request body, endpoint and callback. Both read
                // pass_id from the scanned text's query.
                if (ad.i_2.o(it.a.toString(),"my-kft-pass",true)){
                    AppUtils.log("Yes");
                    String KftID = it.a;

                    try {
                        otpFragment.getProgressDialog().show();
                        Uri uri = Uri.parse(KftID);
                        // getQueryParameter gives null when the parameter is absent, and the
                        // dialog is dismissed here because no request follows. A string that is
                        // not hierarchical throws instead and lands in the catch below.
                        String PassID = uri.getQueryParameter("pass_id");
                        if(PassID == null){
                            String message = otpFragment.getString(R.string.unable_to_parse_qr);
                            h2.d_2.e(message, "getString(R.string.unable_to_parse_qr)");
                            AppUtils.showMessage( message,otpFragment);
                            otpFragment.getProgressDialog().dismiss();

                        }else{

                            KftRequest mKftRequest = new KftRequest(null,null,3);
                            mKftRequest.setPassId(PassID);

                            k1.b_2.d_2 asString = new k1.b_2.d_2<>("https://api.example/api/cova/citizen/services/v1/view-kft-pass-by-id-mobile");
                            String mKftRequestJsonString = new Gson().toJson(mKftRequest);
                            h2.d_2.e(mKftRequestJsonString, "Gson().toJson(mKftRequest)");
                            Charset charset = ad.a_2.a;
                            byte[] bytes = mKftRequestJsonString.getBytes(charset);
                            h2.d_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
                            asString.e = bytes;
                            asString.m = "application/json";
                            // The token is read with an empty default, so a missing token still
                            // sends the header.
                            asString.a("Authorization", h2.d_2.k("Bearer ", otpFragment.getAppPreferences().getString("userToken", "")));
                            asString.a = k1.e_2.HIGH;
                            new k1.b_2<>(asString).h(new KftPassCallback(otpFragment));
                        }
                    }catch (Exception e) {
                        AppUtils.log(""+e);
                        String message =otpFragment.getString(R.string.unable_to_parse_qr);
                        h2.d_2.e(message, "getString(R.string.unable_to_parse_qr)");
                        AppUtils.showMessage( message,otpFragment);

                    }

                }else{
                    AppUtils.log("No");
                    String KftID = it.a;

                    try {
                        otpFragment.getProgressDialog().show();
                        Uri uri = Uri.parse(KftID);
                        String PassID = uri.getQueryParameter("pass_id");
                        if(PassID == null){
                            String message = otpFragment.getString(R.string.unable_to_parse_qr);
                            h2.d_2.e(message, "getString(R.string.unable_to_parse_qr)");
                            AppUtils.showMessage( message,otpFragment);
                            otpFragment.getProgressDialog().dismiss();

                        }else{
                            RegistrationRequest mRegistrationRequest = new RegistrationRequest(null,1);
                            mRegistrationRequest.setPassId(PassID);

                            k1.b_2.d_2 asString = new k1.b_2.d_2<>("https://api.example/api/cova/citizen/services/v1/view-pass-by-id");
                            String mRegistrationRequestJsonString = new Gson().toJson(mRegistrationRequest);
                            h2.d_2.e(mRegistrationRequestJsonString, "Gson().toJson(mRegistrationRequest)");
                            Charset charset = ad.a_2.a;
                            byte[] bytes = mRegistrationRequestJsonString.getBytes(charset);
                            h2.d_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
                            asString.e = bytes;
                            asString.m = "application/json";
                            asString.a("Authorization", h2.d_2.k("Bearer ", otpFragment.getAppPreferences().getString("userToken", "")));
                            asString.a = k1.e_2.HIGH;
                            new k1.b_2<>(asString).h(new RegPassCallback(otpFragment));
                        }
                    }catch (Exception e) {
                        AppUtils.log(""+e);
                        String message =otpFragment.getString(R.string.unable_to_parse_qr);
                        h2.d_2.e(message, "getString(R.string.unable_to_parse_qr)");
                        AppUtils.showMessage( message,otpFragment);

                    }
                }
                break;
            case 5:
                JSONArray  jsonArray = (JSONArray) firstArg;
                FormSubmissionActivity formSubmissionActivity =(FormSubmissionActivity)secondArg;
                h2.d_2.f(jsonArray, "$jsonArray");
                h2.d_2.f(formSubmissionActivity, "this$0");

                // Wrap each patient id in a formula so spreadsheets keep it as text
                int length = jsonArray.length();
                // The do-while runs its body at least once, so this guard keeps an empty array
                // from calling getJSONObject(0).
                if (length > 0) {
                    int i2 = 0;
                    do {
                        int i3 = i2;
                        i2 += 1;
                        JSONObject jsonObject = jsonArray.getJSONObject(i3);
                        Object opt = jsonObject.opt("cova_patient_Id");
                        // Doubling quotes keeps a quote in the id from closing the formula string.
                        // For example, 12"3 becomes =TEXT("12""3","0"). An absent id makes opt
                        // return null, which becomes =TEXT("null","0").
                        String patientId = String.valueOf(opt).replace("\"", "\"\"");
                        jsonObject.put("cova_patient_Id", "=TEXT(\"" + patientId + "\",\"0\")");
                    } while (i2 < length);
                }

                // Parse the array into a tree
                r_2 objectMapper = new r_2(null, null, null);
                String content = jsonArray.toString();
                objectMapper.b("content", content);
                l_2 object;
                try {
                    object = objectMapper.d(objectMapper.i.l(content));
                } catch (t2.k_2 processingException) {
                    throw processingException;
                } catch (IOException ioException) {
                    throw b3.k_2.e(ioException);
                }

                // One string column per field of the first object
                ArrayList<t3.f_2.b_2> columnList = new ArrayList<>();
                char[] lineSeparator = t3.f_2.u;
                l_2 next = object.e().next();
                Iterator<String> fieldNames = next.i();
                h2.d_2.e(fieldNames, "firstObject.fieldNames()");
                while (fieldNames.hasNext()) {
                    String next2 = fieldNames.next();
                    // Reading the size before the add gives indexes 0..n-1 in field-name order,
                    // matching list positions.
                    int size = columnList.size();
                    columnList.add(new t3.f_2.b_2(size, next2, t3.f_2.c_2.STRING, ""));
                }
                t3.f_2.b_2[] columns = columnList.toArray(new t3.f_2.b_2[columnList.size()]);
                t3.f_2 build = new t3.f_2(columns, 0, ',', 34, -1, lineSeparator, ";", null, null);
                // Enable the header row
                int features = build.k;
                // Bit 0 is set. A new schema is built only if that bit was clear; otherwise the
                // same instance is kept.
                int withHeader = features | 1;
                if (withHeader != features) {
                    build = new t3.f_2(build, withHeader);
                }
                // MMMM is the full month name in the device locale, so the file name varies with
                // locale.
                String str = "Patient_List_" + new SimpleDateFormat("dd_MMMM_yyyy", Locale.getDefault()).format(new Date()) + ".csv";

                // Writer for tree nodes using the CSV schema
                r_2 csvMapper = new t3.d_2();
                x_2 serializationConfig = csvMapper.l;
                b3.i_2 rootType = csvMapper.j.b(null, l_2.class, m_2.m);
                b3.s_2 writer = new b3.s_2(csvMapper, serializationConfig, rootType, null);
                // A schema this writer cannot take stops the export here, before any file is
                // written.
                if (!writer.l.h(build)) {
                    throw new IllegalArgumentException("Cannot use FormatSchema of type "
                            + t3.f_2.class.getName() + " for format " + writer.l.n());
                }
                b3.s_2.a_2 generatorSettings = writer.m;
                b3.s_2.a_2 schemaSettings;
                // The existing settings are reused when they already hold this schema instance.
                // The writer is rebuilt only when the settings changed.
                if (generatorSettings.j == build) {
                    schemaSettings = generatorSettings;
                } else {
                    schemaSettings = new b3.s_2.a_2(generatorSettings.i, build, generatorSettings.k, generatorSettings.l);
                }
                b3.s_2.b_2 prefetch = writer.n;
                if (generatorSettings != schemaSettings) {
                    writer = new b3.s_2(writer, serializationConfig, schemaSettings, prefetch);
                }

                File file = new File(formSubmissionActivity.getFilesDir(),str );
                t2.d_2 encoding = t2.d_2.UTF8;
                // This writes filesDir/str. The block below copies it to "Cova_" + str, which is
                // the file that gets shared and viewed.
                writer.a(writer.l.i(file, encoding), object);


            // Exceptions in this block are posted to the UI thread as taskType 6. Exceptions
            // raised above it propagate out of run().
            try {

                Context applicationContext = formSubmissionActivity.getApplicationContext();
                h2.d_2.e(applicationContext, "applicationContext");
                File csvFile = new File(formSubmissionActivity.getFilesDir(), str);
                // Mode 0 is MODE_PRIVATE, which overwrites any existing file of that name.
                FileOutputStream openFileOutput = formSubmissionActivity.openFileOutput("Cova_" + str, 0);
                h2.d_2.e(openFileOutput, "openFileOutput(\"Cova_$fileName\", Context.MODE_PRIVATE)");

                byte[] byte_internalStorage = androidx.appcompat.widget.k_2.b(csvFile);
                openFileOutput.write(byte_internalStorage);
                openFileOutput.close();
                File file2 = new File(formSubmissionActivity.getFilesDir(), "Cova_" + str);

                Intent k = new Intent("android.intent.action.SEND");
                k.setType("text/csv");
                k.putExtra("android.intent.extra.SUBJECT", "Patient List");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                k.setFlags(1);
                k.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(applicationContext, "in.gov.almerel.cova.myFileProvider", file2));
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(1);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                Uri uri = FileProvider.getUriForFile(applicationContext, "in.gov.almerel.cova.myFileProvider", file2);
                intent.setDataAndType(uri, "text/csv");
                // With no app able to view text/csv, this throws ActivityNotFoundException. Case 6
                // then receives it and offers an install.
                formSubmissionActivity.startActivity(intent);
                // 134217728 is FLAG_UPDATE_CURRENT, so an existing matching PendingIntent gets
                // this intent's extras.
                PendingIntent activity = PendingIntent.getActivity(applicationContext, 0, Intent.createChooser(k, "Sharing " + str), 134217728);
                PendingIntent.getActivity(applicationContext, 0, intent, 134217728);
                z.l_2 notificationBuilder = new z.l_2(formSubmissionActivity, "2021");
                notificationBuilder.s.icon = R.mipmap.ic_launcher;
                notificationBuilder.d(str);
                notificationBuilder.c(formSubmissionActivity.getString(R.string.notify_content_text));
                notificationBuilder.i = 0;
                notificationBuilder.e(16, true);
                notificationBuilder.f = activity;
                p_2 notificationManager = new p_2(formSubmissionActivity);
                // This blocks the current thread for 3 seconds before posting. An interrupt here
                // goes to the catch and then to case 6.
                Thread.sleep(3000L);
                notificationManager.a(1, notificationBuilder.a());
            }catch (Exception e)
            {
                formSubmissionActivity.runOnUiThread(new TaskRunnable(formSubmissionActivity,e));

            }


                break;
            case 6:
                FormSubmissionActivity formSubmissionActivity1 = (FormSubmissionActivity) firstArg;
                Exception e = (Exception) secondArg;

                h2.d_2.f(formSubmissionActivity1, "this$0");
                h2.d_2.f(e, "$e");
                // The exception text is shown first. The branch below replaces it with an install
                // prompt.
                TextView textView1 = formSubmissionActivity1.statusView;
                if (textView1 == null) {
                    h2.d_2.m("textView");
                    throw null;
                }
                textView1.setText(e.toString());
                if (ad.i_2.p(e.toString(), "ActivityNotFoundException", false, 2)) {
                    TextView textView2 = formSubmissionActivity1.statusView;
                    if (textView2 == null) {
                        h2.d_2.m("textView");
                        throw null;
                    }
                    textView2.setText("Please install Excel Viewer Application and try again.");
                    try {
                        // The market: scheme needs a store app. Without one, the web page is
                        // opened instead, and a failure there leaves run() through sneakyThrow.
                        formSubmissionActivity1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.microsoft.office.excel")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        formSubmissionActivity1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.microsoft.office.excel")));
                    }
                }
                break;
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * taskType 3 takes the error holder and the dashboard to log out.
     */
    public TaskRunnable(k0_2 errorHolder, DashboardFrameN dashboardFrame) {
        taskType = 3; 
        this.firstArg = errorHolder;
        this.secondArg = dashboardFrame;

        
    }

    /**
     * taskType 0 takes the spinner and an input manager, which may be null.
     */
    public TaskRunnable(SearchableSpinner spinner, InputMethodManager inputMethodManager) {
        taskType = 0; 
        this.firstArg = spinner;
        this.secondArg = inputMethodManager;

        
    }

    /**
     * taskType 6 shows an export failure on the activity.
     */
    public TaskRunnable(FormSubmissionActivity formSubmissionActivity, Exception e) {
        taskType = 6;
        this.firstArg = formSubmissionActivity;
        this.secondArg = e;


    }
    /**
     * taskType 5 takes the patient array, which case 5 edits in place before export.
     */
    public TaskRunnable( JSONArray jsonObject,  FormSubmissionActivity formSubmissionActivity1) {
        taskType = 5;
        this.firstArg = jsonObject;
        this.secondArg = formSubmissionActivity1;
    }


    /**
     * taskType 1 takes the adapter and the government hospital to locate.
     */
    public TaskRunnable(HospitalAdapter adapter, HospitalList hospital) {
        taskType = 1; 
        this.firstArg = adapter;
        this.secondArg = hospital;

        
    }

    /**
     * taskType 2 is the same as taskType 1, for a private hospital.
     */
    public TaskRunnable(PrivateHospitalAdapter adapter, PrivateHospital hospital) {
        taskType = 2; 
        this.firstArg = adapter;
        this.secondArg = hospital;

        
    }

    /**
     * taskType 4 takes the scan result and the fragment that sends the pass lookup.
     */
    public TaskRunnable(k_2 scanResult, PassDashboardFrame passDashboardFrame) {
        taskType = 4;
        this.firstArg = scanResult;
        this.secondArg = passDashboardFrame;
    }

    // Rethrows checked exceptions from run() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as is. This never returns; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

}
