/*
 * Bundles seven unrelated jobs into one Runnable so each can be posted to a thread or UI handler.
 * Every constructor stores two arguments and a fixed taskType, and run switches on that type,
 * casts the arguments back and does the job. The jobs focus a spinner's search box, open a
 * hospital's coordinates in maps, log a dashboard API error, look up a pass from a scanned QR
 * code, export a patient JSON array as a shared CSV, and report an export failure. When sharing
 * fails, the CSV job posts a type-6 instance to the UI thread to show the error.
 */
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
import com.androidnetworking.common.ANResponse;

import app.adapter.HospitalAdapter;
import app.adapter.PrivateHospitalAdapter;
import app.kft.KftRequest;
import app.model.RegistrationRequest;
import app.model2.HospitalList;
import app.model2.PrivateHospital;
import app.pass.ui.KftPassCallback;
import app.pass.ui.RegPassCallback;
import app.util.AppUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;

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


import com.google.zxing.Result;

import androidx.core.app.NotificationManagerCompat;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

/**
 * Holds no state besides three final fields, so what a run does depends only on which constructor
 * built the instance.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the switch branch in run. Only the constructors set it, each to one value from 0 to 6
     * tied to one pair of argument types.
     */
    public final int taskType;
    /**
     * Stored as Object and cast in run according to taskType. A null here is rejected by
     * Intrinsics checks in every case except 3, where it fails on first use.
     */
    public final Object firstArg;
    /**
     * Second argument, cast by the same rule. In case 0 it may be null, which only skips the
     * keyboard toggle.
     */
    public final Object secondArg;

    @Override
    public final void run() {
        // The try covers the whole switch so that checked exceptions from org.json and Jackson in
        // the CSV branch can leave run, which cannot declare them.
        try {
        switch (taskType) {
            // Focuses the search box inside the spinner's dialog and asks the input method manager
            // to toggle the soft keyboard. A missing dialog view throws instead.
            case 0:
                SearchableSpinner spinner = (SearchableSpinner) firstArg;
                InputMethodManager inputMethodManager = (InputMethodManager) secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spinner, "this$0");
                View view = spinner.getDialogView();
                if (view != null) {
                    ((SearchView) view.findViewById(R.id.searchView)).requestFocus();
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(2, 1);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                    throw null;
                }
                break;
            // Opens the public hospital's latitude and longitude in a maps app, using the
            // adapter's context.
            case 1:
                HospitalAdapter hospitalAdapter = (HospitalAdapter) firstArg;
                HospitalList hospitalList = (HospitalList) secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalList, "$rHospitalList");
                AppUtils.openLocationInMaps(hospitalAdapter.context, hospitalList.getLatitude(), hospitalList.getLongitude());
                break;
            // Same as case 1, but for a private hospital entry and PrivateHospitalAdapter's
            // context.
            case 2:
                PrivateHospitalAdapter privateHospitalAdapter = (PrivateHospitalAdapter) firstArg;
                PrivateHospital privateHospital = (PrivateHospital) secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privateHospitalAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privateHospital, "$rHospitalList");
                AppUtils.openLocationInMaps(privateHospitalAdapter.context, privateHospital.getLatitude(), privateHospital.getLongitude());
                break;
            // Handles a failed dashboard API response: the error is turned into JSON with Gson and
            // logged under the Dashboard tag before its code is checked.
            case 3:
                ANResponse errorHolder = (ANResponse) firstArg;
                DashboardFrameN dashboardFrameN = (DashboardFrameN) secondArg;
                // Expects the response to hold an ANError. With null, Gson logs the text null and
                // the getErrorCode call then throws NullPointerException.
                ANError apiError = (ANError) errorHolder.getError();
                String apiEreorStr = new Gson().toJson(apiError);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apiEreorStr, "Gson().toJson(apiError)");
                AppUtils.logWithTag("Dashboard",apiEreorStr);
                // Only when apiError.getErrorCode() equals 401 does the user get logged out. Any other value is
                // only logged.
                if(apiError.getErrorCode()==401){
                    dashboardFrameN.logout();
                }
                break;


            // Resolves a scanned QR code. Text that contains my-kft-pass is looked up as a KFT
            // pass; any other text is looked up as a registration pass. Both paths show the
            // progress dialog, read the pass_id query parameter and POST it as JSON with the
            // stored bearer token.
            case 4:

                Result it = (Result)firstArg;
                PassDashboardFrame otpFragment =(PassDashboardFrame)secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                AppUtils.logDebug( "Decoded "+ it.getText());
                // The third argument true makes the match ignore case, so MY-KFT-PASS also takes
                // this branch.
                if (kotlin.text.StringsKt.contains(it.getText().toString(),"my-kft-pass",true)){
                    AppUtils.logDebug("Yes");
                    String KftID = it.getText();

                    try {
                        otpFragment.getProgressDialog().show();
                        // For a URL ending in ?pass_id=42, getQueryParameter returns 42, and
                        // without that parameter it returns null. An opaque URI makes it throw
                        // UnsupportedOperationException, which the catch below reports with the
                        // same toast.
                        Uri uri = Uri.parse(KftID);
                        String PassID = uri.getQueryParameter("pass_id");
                        // With no pass_id, the code shows the parse-error toast, dismisses the
                        // dialog it just showed and sends no request.
                        if(PassID == null){
                            String message = otpFragment.getString(R.string.unable_to_parse_qr);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unable_to_parse_qr)");
                            AppUtils.showToast( message,otpFragment);
                            otpFragment.getProgressDialog().dismiss();

                        }else{

                            // Only the pass id is set after construction; Gson then turns the
                            // whole object into the request body.
                            KftRequest mKftRequest = new KftRequest(null,null,3);
                            mKftRequest.setPassId(PassID);

                            // The KFT lookup posts to a different endpoint than the registration
                            // lookup below; both run at HIGH priority.
                            ANRequest.PostRequestBuilder asString = new ANRequest.PostRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/view-kft-pass-by-id-mobile");
                            String mKftRequestJsonString = new Gson().toJson(mKftRequest);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mKftRequestJsonString, "Gson().toJson(mKftRequest)");
                            // The JSON is encoded as UTF-8 bytes and sent as a raw body, so the
                            // application/json content type has to be set separately.
                            Charset charset = kotlin.text.Charsets.UTF_8;
                            byte[] bytes = mKftRequestJsonString.getBytes(charset);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            asString.addByteBody(bytes);
                            asString.setContentType("application/json");
                            // The header is Bearer plus the userToken preference. With no stored
                            // token it is just Bearer followed by a space.
                            asString.addHeaders("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", otpFragment.getPrefs().getString("userToken", "")));
                            asString.setPriority(Priority.HIGH);
                            // Builds the request and sends it through getAsJSONObject;
                            // KftPassCallback, built with the fragment, handles the JSON reply.
                            new ANRequest<>(asString).getAsJSONObject(new KftPassCallback(otpFragment));
                        }
                    }catch (Exception e) {
                        // Any exception while parsing or building the request is logged and
                        // reported with the parse-error toast.
                        AppUtils.logDebug(""+e);
                        String message =otpFragment.getString(R.string.unable_to_parse_qr);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unable_to_parse_qr)");
                        AppUtils.showToast( message,otpFragment);

                    }

                }else{
                    // Text without the KFT marker goes through the same steps against the
                    // registration lookup, with RegistrationRequest as the body and
                    // RegPassCallback for the reply.
                    AppUtils.logDebug("No");
                    String KftID = it.getText();

                    try {
                        otpFragment.getProgressDialog().show();
                        Uri uri = Uri.parse(KftID);
                        String PassID = uri.getQueryParameter("pass_id");
                        if(PassID == null){
                            String message = otpFragment.getString(R.string.unable_to_parse_qr);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unable_to_parse_qr)");
                            AppUtils.showToast( message,otpFragment);
                            otpFragment.getProgressDialog().dismiss();

                        }else{
                            // As in the KFT path, only the pass id is set after construction.
                            RegistrationRequest mRegistrationRequest = new RegistrationRequest(null,1);
                            mRegistrationRequest.setPassId(PassID);

                            ANRequest.PostRequestBuilder asString = new ANRequest.PostRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/view-pass-by-id");
                            String mRegistrationRequestJsonString = new Gson().toJson(mRegistrationRequest);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mRegistrationRequestJsonString, "Gson().toJson(mRegistrationRequest)");
                            Charset charset = kotlin.text.Charsets.UTF_8;
                            byte[] bytes = mRegistrationRequestJsonString.getBytes(charset);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            asString.addByteBody(bytes);
                            asString.setContentType("application/json");
                            asString.addHeaders("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", otpFragment.getPrefs().getString("userToken", "")));
                            asString.setPriority(Priority.HIGH);
                            new ANRequest<>(asString).getAsJSONObject(new RegPassCallback(otpFragment));
                        }
                    }catch (Exception e) {
                        // Failures are logged and toasted, and the progress dialog is dismissed.
                        AppUtils.logDebug(""+e);
                        String message =otpFragment.getString(R.string.unable_to_parse_qr);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unable_to_parse_qr)");
                        AppUtils.showToast( message,otpFragment);
                        otpFragment.getProgressDialog().dismiss();

                    }
                }
                break;
            // Exports a JSON array of patient records as a CSV file in internal storage and copies
            // it under a Cova_ prefix. It then opens the copy for viewing and, three seconds
            // later, posts a notification whose tap offers to share it.
            case 5:
                JSONArray  jsonArray = (JSONArray) firstArg;
                FormSubmissionActivity formSubmissionActivity =(FormSubmissionActivity)secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonArray, "$jsonArray");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formSubmissionActivity, "this$0");

                // Wrap each patient id in a formula so spreadsheets keep it as text
                int length = jsonArray.length();
                // The do-while runs only for a non-empty array. It rewrites each record in place
                // before the array is turned into text below.
                if (length > 0) {
                    int i2 = 0;
                    do {
                        int i3 = i2;
                        i2 += 1;
                        JSONObject jsonObject = jsonArray.getJSONObject(i3);
                        Object opt = jsonObject.opt("cova_patient_Id");
                        // Quotes are doubled so they stay escaped inside the formula string. For
                        // example, id 12"3 becomes =TEXT("12""3","0") and 00123 becomes
                        // =TEXT("00123","0"). For a record without the key, opt returns null and
                        // String.valueOf turns it into the text null.
                        String patientId = String.valueOf(opt).replace("\"", "\"\"");
                        jsonObject.put("cova_patient_Id", "=TEXT(\"" + patientId + "\",\"0\")");
                    } while (i2 < length);
                }

                // Parse the array into a tree
                ObjectMapper objectMapper = new ObjectMapper();
                // The org.json array is written back to text and read again by Jackson, because
                // the CSV writer works on Jackson trees.
                String content = jsonArray.toString();
                JsonNode object;
                try {
                    object = objectMapper.readTree(content);
                } catch (JsonProcessingException processingException) {
                    // JsonProcessingException is passed on unchanged; any other I/O failure is
                    // wrapped as JsonMappingException.
                    throw processingException;
                } catch (IOException ioException) {
                    throw JsonMappingException.fromUnexpectedIOE(ioException);
                }

                // One string column per field of the first object
                ArrayList<CsvSchema.Column> columnList = new ArrayList<>();
                char[] lineSeparator = CsvSchema.DEFAULT_LINEFEED;
                // An empty list has no columns to write, so nothing is exported.
                if (!object.elements().hasNext()) {
                    break;
                }
                // Columns come only from the first record's field names, in their order. Each
                // column's index is the list size before it is added, so the indexes run 0, 1, 2
                // and so on.
                JsonNode next = object.elements().next();
                Iterator<String> fieldNames = next.fieldNames();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fieldNames, "firstObject.fieldNames()");
                while (fieldNames.hasNext()) {
                    String next2 = fieldNames.next();
                    int size = columnList.size();
                    columnList.add(new CsvSchema.Column(size, next2, CsvSchema.ColumnType.STRING, ""));
                }
                CsvSchema.Column[] columns = columnList.toArray(new CsvSchema.Column[columnList.size()]);
                // The schema uses the collected columns, a comma as separator, the default
                // linefeed and a semicolon as separator for array elements.
                CsvSchema build = new CsvSchema(columns, 0, ',', 34, -1, lineSeparator, ";", null, null);
                // Enable the header row
                build = build.withHeader();
                // The name is Patient_List_ plus the current day, full month name and year joined
                // by underscores in the default locale, then .csv. Exports made on the same day
                // therefore share a name, and the later one replaces the earlier one.
                String str = "Patient_List_" + new SimpleDateFormat("dd_MMMM_yyyy", Locale.getDefault()).format(new Date()) + ".csv";

                // Writer for tree nodes using the CSV schema
                ObjectMapper csvMapper = new CsvMapper();
                ObjectWriter writer = csvMapper.writerFor(JsonNode.class).with(build);

                // The CSV is written to the app's internal files directory. A Jackson failure here
                // is outside the inner try, so it leaves run through the outer catch.
                File file = new File(formSubmissionActivity.getFilesDir(),str );
                writer.writeValue(file, object);


            // Failures while copying, sharing or notifying are not rethrown; instead they are
            // shown by posting a type-6 task to the UI thread.
            try {

                Context applicationContext = formSubmissionActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                File csvFile = new File(formSubmissionActivity.getFilesDir(), str);
                // This overwrites any existing file of that name.
                FileOutputStream openFileOutput = formSubmissionActivity.openFileOutput("Cova_" + str, Context.MODE_PRIVATE);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openFileOutput, "openFileOutput(\"Cova_$fileName\", Context.MODE_PRIVATE)");

                // The whole CSV is read into memory and written to the Cova_ copy, which is the
                // file that is viewed and shared.
                byte[] byte_internalStorage = kotlin.io.FilesKt.readBytes(csvFile);
                openFileOutput.write(byte_internalStorage);
                openFileOutput.close();
                File file2 = new File(formSubmissionActivity.getFilesDir(), "Cova_" + str);

                // The SEND intent carries the copy as a content URI stream for the share chooser.
                // getUriForFile throws unless the file lies under a path the named FileProvider
                // exposes.
                Intent k = new Intent("android.intent.action.SEND");
                k.setType("text/csv");
                k.putExtra("android.intent.extra.SUBJECT", "Patient List");
                // The receiving app may read the content URI.
                k.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                k.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(applicationContext, "in.gov.almerel.cova.myFileProvider", file2));
                // The VIEW intent opens the copy at once. If no app handles text/csv,
                // startActivity throws ActivityNotFoundException, which the catch passes to case
                // 6.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = FileProvider.getUriForFile(applicationContext, "in.gov.almerel.cova.myFileProvider", file2);
                intent.setDataAndType(uri, "text/csv");
                formSubmissionActivity.startActivity(intent);
                // An existing matching PendingIntent gets this intent's extras.
                PendingIntent activity = PendingIntent.getActivity(applicationContext, 0, Intent.createChooser(k, "Sharing " + str), PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // The notification is titled with the file name. Tapping it opens the share
                // chooser, and auto-cancel then removes the notification.
                androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(formSubmissionActivity, "2021");
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setContentTitle(str);
                notificationBuilder.setContentText(formSubmissionActivity.getString(R.string.notify_content_text));
                notificationBuilder.setPriority(0);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(activity);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(formSubmissionActivity);
                // Blocks the running thread for three seconds before the notification is posted.
                Thread.sleep(3000L);
                // The fixed id 1 means each new export notification replaces the one before it.
                notificationManager.notify(1, notificationBuilder.build());
            }catch (Exception e)
            {
                // runOnUiThread lets case 6 update the status view even when the export runs on a
                // worker thread.
                formSubmissionActivity.runOnUiThread(new TaskRunnable(formSubmissionActivity,e));

            }


                break;
            // Shows an export error in the activity's status view. When the text names
            // ActivityNotFoundException, meaning no app could open the CSV, it shows an install
            // hint instead and opens a store listing.
            case 6:
                FormSubmissionActivity formSubmissionActivity1 = (FormSubmissionActivity) firstArg;
                Exception e = (Exception) secondArg;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formSubmissionActivity1, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "$e");
                TextView textView1 = formSubmissionActivity1.statusView;
                if (textView1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
                textView1.setText(e.toString());
                // The match is case-sensitive because the third argument is false.
                if (kotlin.text.StringsKt.contains(e.toString(), "ActivityNotFoundException", false)) {
                    TextView textView2 = formSubmissionActivity1.statusView;
                    if (textView2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textView");
                        throw null;
                    }
                    textView2.setText("Please install Excel Viewer Application and try again.");
                    try {
                        // The market scheme needs a store app. If none handles it, the
                        // ActivityNotFoundException is caught and the same listing is opened as a
                        // web URL.
                        formSubmissionActivity1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.microsoft.office.excel")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        formSubmissionActivity1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.microsoft.office.excel")));
                    }
                }
                break;
        }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the original Throwable reaches the caller unchanged;
            // the throw keyword only ends the method for Java's flow analysis.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Type 3: dashboard error logging, with logout on 401.
     */
    public TaskRunnable(ANResponse errorHolder, DashboardFrameN dashboardFrame) {
        taskType = 3; 
        this.firstArg = errorHolder;
        this.secondArg = dashboardFrame;

        
    }

    /**
     * Type 0: focus the spinner's search box and toggle the keyboard.
     */
    public TaskRunnable(SearchableSpinner spinner, InputMethodManager inputMethodManager) {
        taskType = 0; 
        this.firstArg = spinner;
        this.secondArg = inputMethodManager;

        
    }

    /**
     * Type 6: report an export failure in the activity.
     */
    public TaskRunnable(FormSubmissionActivity formSubmissionActivity, Exception e) {
        taskType = 6;
        this.firstArg = formSubmissionActivity;
        this.secondArg = e;


    }
    /**
     * Type 5: CSV export of the patient array; the array is changed in place during the run.
     */
    public TaskRunnable( JSONArray jsonObject,  FormSubmissionActivity formSubmissionActivity1) {
        taskType = 5;
        this.firstArg = jsonObject;
        this.secondArg = formSubmissionActivity1;
    }


    /**
     * Type 1: show a public hospital on a map.
     */
    public TaskRunnable(HospitalAdapter adapter, HospitalList hospital) {
        taskType = 1; 
        this.firstArg = adapter;
        this.secondArg = hospital;

        
    }

    /**
     * Type 2: show a private hospital on a map.
     */
    public TaskRunnable(PrivateHospitalAdapter adapter, PrivateHospital hospital) {
        taskType = 2; 
        this.firstArg = adapter;
        this.secondArg = hospital;

        
    }

    /**
     * Type 4: pass lookup from a scanned QR result.
     */
    public TaskRunnable(Result scanResult, PassDashboardFrame passDashboardFrame) {
        taskType = 4;
        this.firstArg = scanResult;
        this.secondArg = passDashboardFrame;
    }

    // Rethrows checked exceptions from run() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
