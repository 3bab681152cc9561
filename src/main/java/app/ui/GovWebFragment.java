/*
 * Shows one web page in a WebView inside a fragment, chosen by the integer "requestWeb" argument:
 * each known code sets the title, the URL and whether that URL is absolute or a path under the
 * backend host. onViewCreated builds the loader and file-picker dialogs, sets up the WebView
 * clients and loads the page, so it must run before onPause or onDestroy, which dismiss those
 * dialogs. When a page asks for a file, the WebView's callback is kept in filePathCallback until a
 * picker result reaches handleFilePickerResult, which answers it with a file URI. Links containing
 * tel, mailto or geo are handed to other apps, and a paymentSuccess link closes the activity.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import app.actions.DialogChoiceListener;
import app.listeners.DialogCancelListener;
import app.listeners.ViewClickListener;
import app.model2.NavigationMaster;
import app.util.AppUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import in.gov.almerel.cova.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Holds both the page choice (url, isUrlAbsolute) and the file-upload handshake state
 * (filePathCallback, cameraImageUri), which the WebView clients and the result launchers read and
 * write on the main thread.
 */
public final class GovWebFragment extends Fragment {
    public static final int NO_REQUEST_CODE = 0;

    /**
     * Opened in onViewCreated from "sharedPrefCova"; it supplies the language, the user token and
     * the hospital and employee fields that several URLs embed.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Stays false for codes that set a relative path, so the load step prefixes the backend host;
     * each branch with a full URL sets it to true.
     */
    public boolean isUrlAbsolute;
    /**
     * Starts empty, so a code that matches no branch loads the bare backend host: for example
     * requestWeb 28 leaves "" and loads the host root.
     */
    public String url = "";
    /**
     * Set only for requestWeb -1, parsed from the JSON string argument "rNavigationItem".
     */
    public NavigationMaster rNavigationMaster;
    /**
     * Created by showFilePickerDialog and shown by onShowFileChooser; dismissed in onPause and
     * onDestroy.
     */
    public AlertDialog filePickerDialog;
    /**
     * Shown when a page starts loading and dismissed when it finishes, as well as on pause and
     * destroy.
     */
    public Dialog loader;
    /**
     * The WebView's pending file-chooser callback; onShowFileChooser stores it and
     * handleFilePickerResult answers it and sets it back to null, so a second answer is never sent
     * on the same object.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Used as the picked file when the returned intent carries no data URI.
     */
    public Uri cameraImageUri;

    /**
     * Registered while the fragment is constructed, as AndroidX requires before the fragment is
     * created; its result is tagged IMAGE, so the picked file is compressed before upload.
     */
    public final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    (ActivityResult result) -> {
                        handleFilePickerResult(result, "IMAGE");
                    });

    /**
     * Its result is tagged DOCUMENT, so the resolved file is handed to the page without
     * compression.
     */
    public final ActivityResultLauncher<Intent> documentLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    (ActivityResult result) -> {
                        handleFilePickerResult(result, "DOCUMENT");
                    });


    /**
     * Both dialogs are created in onViewCreated; dismissing them here keeps neither attached once
     * the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        if (loader.isShowing()) {
            loader.dismiss();
        }
        if (filePickerDialog.isShowing()) {
            filePickerDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Repeats the pause cleanup for dialogs that were shown again after the last pause.
     */
    @Override
    public void onDestroy() {
        if (loader.isShowing()) {
            loader.dismiss();
        }
        if (filePickerDialog.isShowing()) {
            filePickerDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds the picker without showing it; the items are in the order camera, gallery, document,
     * and the choice listener receives the same array plus this fragment. Called once per view
     * creation, so later file requests reuse the same dialog.
     */
    public final void showFilePickerDialog() {
        final String[] choices = {"Camera", "Gallery", "Document"};

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setItems(choices, new DialogChoiceListener(choices, this));
        builder.setOnCancelListener(new DialogCancelListener(this));
        filePickerDialog = builder.create();
    }

    /**
     * Turns a picker result into the answer the WebView expects: a one-element URI array for a
     * picked file, null when the file path cannot be resolved or an error occurs, and an empty
     * array when the picker did not return RESULT_OK.
     */
    public final void handleFilePickerResult(ActivityResult result, String type) {
        try {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Defaults to cameraImageUri and is replaced by the intent's data URI whenever one
                // is present.
                Uri filePath = cameraImageUri;
                if (result.getData() != null && result.getData().getData() != null) {
                    filePath = result.getData().getData();
                }
                // The path is resolved before the callback check, so resolution runs even when no
                // page is waiting for it.
                String realPath = AppUtils.getFilePath(requireContext(), filePath);
                // Nothing is waiting for a file, so the result is dropped without any answer.
                if (filePathCallback == null) {
                    return;
                }
                // An empty path means the URI could not be mapped to a file; passing null tells
                // the WebView the choice was cancelled, and clearing the field lets the next
                // request start fresh.
                if (realPath.length() == 0) {
                    AppUtils.showToast("Unable to fetch image/file", requireContext());
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                    return;
                }
                // Images are compressed into a new file, and the page receives a file URI of that
                // compressed copy, not of the original.
                if (Objects.equals(type, "IMAGE")) {
                    File compressedImageFile = new Compressor(requireContext()).compressToFile(new File(realPath));
                    AppUtils.logDebug(compressedImageFile.getPath());
                    Uri[] uris = new Uri[1];
                    uris[0] = Uri.fromFile(new File(compressedImageFile.getPath()));
                    filePathCallback.onReceiveValue(uris);
                } else if (Objects.equals(type, "DOCUMENT")) {
                    Uri[] uris = new Uri[1];
                    uris[0] = Uri.fromFile(new File(realPath));
                    filePathCallback.onReceiveValue(uris);
                } else {
                    return;
                }
            } else {
                // A cancelled or failed picker gives the page an empty selection, so its file
                // input stays unset.
                filePathCallback.onReceiveValue(new Uri[]{});
            }
            // Reached after an answer has been sent on either branch; clearing it here means the
            // same callback is never answered twice.
            filePathCallback = null;
        } catch (Exception e) {
            // Any failure in resolving, compressing or answering is recorded in crash reporting,
            // and the page is still answered with null so its file input is not left waiting.
            FirebaseCrashlytics.getInstance().log(e.toString());
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    /**
     * The inflated layout must contain the ids txtTitle, webViewGovernmentAdvisory and imgBack,
     * which onViewCreated looks up through getView().
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frame_web, container, false);
    }

    /**
     * The steps run in order: open preferences, build the dialogs, read the arguments, apply the
     * locale, pick the URL and title, set up the WebView, then load the page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Preferences are opened first, because the language and several URL branches read from
        // them.
        sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        // A failure building the loader or the picker dialog is only logged, and page setup
        // continues.
        try {
            loader = AppUtils.createLoaderDialog(requireContext());
            showFilePickerDialog();
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
        // Bundle.getInt returns 0 for a missing key, so arguments without "requestWeb" give 0,
        // which matches no branch and loads the bare backend host.
        Integer requestWeb;
        if (getArguments() == null) requestWeb = null;
        else requestWeb = getArguments().getInt("requestWeb");
        // These may be null; string concatenation then writes the text "null" into the URL, for
        // example "mobno=null" for code 16 when no mobile number is passed.
        String citizenLatitude = getArguments() == null ? null : getArguments().getString("citizenLatitude");
        String citizenLongitude = getArguments() == null ? null : getArguments().getString("citizenLongitude");
        String Mob = getArguments() == null ? null : getArguments().getString("Mob");
        String rNavigationItem = getArguments() == null ? null : getArguments().getString("rNavigationItem");

        // The stored language, "en" by default, is applied before the titles below are looked up.
        String curLang = sharedPreferences.getString("selectedLanguage", "en");
        AppUtils.setAppLocale(curLang, requireContext());

        // Each branch tests one exact code, so the order of the chain does not matter (8 comes
        // before 7, and 26 before 25); a code with no branch leaves url empty and the title
        // unchanged.
        if (requestWeb != null && requestWeb == 1) {
            // A relative path: code 1 loads the backend host followed by
            // "/travellingInstructions.html".
            url = "/travellingInstructions.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.travelling_instructions));
        } else if (requestWeb != null && requestWeb == 2) {
            url = "/hygiene-new.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.corona_awareness));
        } else if (requestWeb != null && requestWeb == 3) {
            url = "/preventionProducts.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.prevention_products));
        } else if (requestWeb != null && requestWeb == 4) {
            url = "/faq.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.faq));
        } else if (requestWeb != null && requestWeb == 5) {
            url = "/privacyPolicy.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.privacy_policy));
        } else if (requestWeb != null && requestWeb == 6) {
            url = "/covavideo.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.a_v_awareness));
        } else if (requestWeb != null && requestWeb == 8) {
            url = "https://orders.example/state-orders/";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.government_orders));
        } else if (requestWeb != null && requestWeb == 7) {
            url = "https://dronamaps.com/m.punjabcorona.html";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.covid_19_dashboard));
        } else if (requestWeb != null && requestWeb == 9) {
            url = "/Bot/mobile-bot.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.cova_chat));
        } else if (requestWeb != null && requestWeb == 10) {
            url = "/helpline.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.call_support));
        } else if (requestWeb != null && requestWeb == 11) {
            url = "http://portal.example/appforeigntravellers";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.search_foreign_travellers));
        } else if (requestWeb != null && requestWeb == 12) {
            url = "https://daily-needs.uen.io";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.request_grocery_essentials));
        } else if (requestWeb != null && requestWeb == 13) {
            url = "https://epasscovid19.pais.net.in/";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.generate_curfew_pass));
        } else if (requestWeb != null && requestWeb == 14) {
            url = "/covadonation";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.donate_to_cm_relief_fund));
        } else if (requestWeb != null && requestWeb == 15) {
            url = "/volunteer.html";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.volunteer));
        } else if (requestWeb != null && requestWeb == 16) {
            AppUtils.logDebug("OnLabourer");

            // The query takes the auth key from a string resource, the mobile number and the
            // coordinates joined by a comma. For example, latitude "30.7" and longitude "76.7"
            // give "geocoords=30.7,76.7". None of the values is URL-encoded.
            String labourKey = getString(R.string.LABOUR_KEY);
            isUrlAbsolute = true;
            url = "https://workers.example/web-views/RegisterLabour.aspx?authkey=" + labourKey + "&mobno=" + Mob + "&geocoords=" + citizenLatitude + "," + citizenLongitude;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.register_as_labourer));
        } else if (requestWeb != null && requestWeb == 17) {
            // The title text has its line breaks removed so it fits on one line in the header.
            isUrlAbsolute = true;
            url = "http://portal.example/map";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(StringsKt.replace(getString(R.string.punjab_analytics), "\n", "", false));
        } else if (requestWeb != null && requestWeb == 18) {
            isUrlAbsolute = true;
            // The stored token goes into the query, and it is empty when no token has been saved.
            url = "https://backend.example/travellerreg?auth=" + sharedPreferences.getString("userToken", "");
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.traveller_registration));
        } else if (requestWeb != null && requestWeb == 19) {
            // Name and mobile become path segments, not query values, so they are placed between
            // slashes without encoding.
            String name = getArguments() == null ? null : getArguments().getString("name");
            String mobile = getArguments() == null ? null : getArguments().getString("mobile");
            isUrlAbsolute = true;
            url = "https://booking.example/CenterSlotBooking/Msewa/" + name + "/0/cova/" + mobile;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.sewa_kendra_appointment));
        } else if (requestWeb != null && requestWeb == 20) {
            isUrlAbsolute = true;
            // Stays empty when none of the three languages is selected, so the page is then loaded
            // with no language query.
            String language = "";
            if (AppUtils.isEnglishSelected(sharedPreferences))
                language = "?language=e";
            else if (AppUtils.isHindiSelected(sharedPreferences))
                language = "?language=h";
            else if (AppUtils.isPunjabiSelected(sharedPreferences))
                language = "?language=p";
            url = "https://backend.example/covid-response.html" + language;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.punjab_covid_19_response));
        } else if (requestWeb != null && requestWeb == 21) {
            url = "https://staff.example/";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText("Apply for leave");
        } else if (requestWeb != null && requestWeb == 22) {
            url = "https://portal.example/registration";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.self_e_registration));
        } else if (requestWeb != null && requestWeb == 23) {
            url = "https://portal.example/covidindex";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.check_bed_availability));
        } else if (requestWeb != null && requestWeb == 24) {
            String userToken = sharedPreferences.getString("userToken", "");
            String hospitalId = sharedPreferences.getString("hospitalId", "");
            String hospitalTypeId = sharedPreferences.getString("hospitalTypeId", "");
            String hospitalLevelId = sharedPreferences.getString("hospitalLevelId", "");
            String hospitalName = sharedPreferences.getString("hospitalName", "");

            // All five values come from preferences and default to empty strings, leaving their
            // keys present with no value.
            url = "https://portal.example/addbeds?token=" + userToken + "&hid=" + hospitalId + "&hospital_type_Id=" + hospitalTypeId + "&hospital_level_Id=" + hospitalLevelId + "&hsname=" + hospitalName;
            // Only spaces are escaped: a hospital name "City Hospital" becomes "City%20Hospital",
            // while other characters in the query are left unchanged.
            url = StringsKt.replace(url, " ", "%20", false);
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.update_covid_bed_status));
            // Only the part before the query is logged, the query carries the user token
            AppUtils.logDebug(url.split("\\?")[0]);
            // The absolute flag is set after the URL is built; only the load step at the end reads
            // it.
            isUrlAbsolute = true;
        } else if (requestWeb != null && requestWeb == 26) {
            isUrlAbsolute = true;
            url = "http://dashboard.example";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.stats_state_covid_control_room));
        } else if (requestWeb != null && requestWeb == 25) {
            // The language code goes into "lg" as e, h or p, and falls back to e when none of the
            // three is selected, so English is the default.
            String userToken = sharedPreferences.getString("userToken", "");
            String userMobile = sharedPreferences.getString("userMobile", "");
            url = (AppUtils.isEnglishSelected(sharedPreferences)) ? "https://backend.example/vaccineregfirst?auth=" + userToken + "&mobile=" + userMobile + "&lg=e" :
                    (AppUtils.isHindiSelected(sharedPreferences)) ? "https://backend.example/vaccineregfirst?auth=" + userToken + "&mobile=" + userMobile + "&lg=h" :
                            (AppUtils.isPunjabiSelected(sharedPreferences)) ? "https://backend.example/vaccineregfirst?auth=" + userToken + "&mobile=" + userMobile + "&lg=p" : "https://backend.example/vaccineregfirst?auth=" + userToken + "&mobile=" + userMobile + "&lg=e";
            isUrlAbsolute = true;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.covid_vaccine_registration));
        } else if (requestWeb != null && requestWeb == 27) {
            isUrlAbsolute = true;
            url = "https://portal.example/appPopup";
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.contribute_towards_covid_19_relief_measures));
        } else if (requestWeb != null && requestWeb == 29) {
            // Codes 29 to 32 all send the same token, employee id and district id query and differ
            // only in the path they open.
            isUrlAbsolute = true;
            String userToken = sharedPreferences.getString("userToken", "");
            String empID = sharedPreferences.getString("empId", "");
            String empDistrictId = sharedPreferences.getString("empDistrictId", "");
            url = "https://portal.example/icmrForm?auth=" + userToken + "&userid=" + empID + "&district_id=" + empDistrictId;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.add_new_patient));
        } else if (requestWeb != null && requestWeb == 30) {
            isUrlAbsolute = true;
            String userToken = sharedPreferences.getString("userToken", "");
            String empID = sharedPreferences.getString("empId", "");
            String empDistrictId = sharedPreferences.getString("empDistrictId", "");
            url = "https://portal.example/icmrFormDraft?auth=" + userToken + "&userid=" + empID + "&district_id=" + empDistrictId;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.draft_incomplete));
        } else if (requestWeb != null && requestWeb == 31) {
            isUrlAbsolute = true;
            String userToken = sharedPreferences.getString("userToken", "");
            String empID = sharedPreferences.getString("empId", "");
            String empDistrictId = sharedPreferences.getString("empDistrictId", "");
            url = "https://portal.example/icmrFormRepeatSearch?auth=" + userToken + "&userid=" + empID + "&district_id=" + empDistrictId;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.repeat_test));
        } else if (requestWeb != null && requestWeb == 32) {
            isUrlAbsolute = true;
            String userToken = sharedPreferences.getString("userToken", "");
            String empID = sharedPreferences.getString("empId", "");
            String empDistrictId = sharedPreferences.getString("empDistrictId", "");
            url = "https://portal.example/icmrListWebview?auth=" + userToken + "&userid=" + empID + "&district_id=" + empDistrictId;
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(getString(R.string.view_submitted_forms));
        }
        // Checked separately from the chain: code -1 takes the title and URL from a navigation
        // item passed as JSON, and swaps the "#user-auth#" placeholder for the stored token. For
        // example, "...?t=#user-auth#" with the token "abc" becomes "...?t=abc".
        if (requestWeb != null && requestWeb == -1) {
            rNavigationMaster = new Gson().fromJson(rNavigationItem, NavigationMaster.class);
            ((TextView) getView().findViewById(R.id.txtTitle)).setText(rNavigationMaster.getTitle());
            url = String.valueOf(rNavigationMaster.getNavUrl());
            url = StringsKt.replace(url, "#user-auth#", String.valueOf(sharedPreferences.getString("userToken", "")), false);
            isUrlAbsolute = true;
        }

        // Only the part before the query is logged, the query may carry the user token
        AppUtils.logDebug(url.split("\\?")[0]);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).setWebChromeClient(new WebChromeClient() {
            // Any earlier unanswered callback is first answered with null before the new one
            // replaces it. Returning true tells the WebView that the app will deliver the answer;
            // the dialog opens only while the activity is not finishing and is not already
            // showing.
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                if (GovWebFragment.this.filePathCallback != null) {
                    GovWebFragment.this.filePathCallback.onReceiveValue(null);
                }
                GovWebFragment.this.filePathCallback = filePathCallback;

                if (!requireActivity().isFinishing()) {
                    if (!filePickerDialog.isShowing()) {
                        filePickerDialog.show();
                    }
                }
                return true;
            }

            // Location is granted to every origin that asks, and the grant is not retained, so the
            // page prompts again on its next request.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, false);
            }


        });
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).setWebViewClient(new WebViewClient() {

            // The context check skips the dismissal once the fragment has been detached from its
            // activity; redirects repeat the start/finish pair, which shows and hides the loader
            // several times.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getContext() != null) {
                    loader.dismiss();
                }
            }

            // Shows the loader for each navigation, including redirects and links followed inside
            // the view.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AppUtils.logDebug("Started Web");
                if (getContext() != null) {
                    loader.show();
                }
            }

            // Each check uses a substring match, not a prefix match, so a URL containing "tel:"
            // anywhere is handed to the dialer. Returning true stops the WebView from loading the
            // URL; a paymentSuccess URL finishes the activity but still returns false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    if (request != null) {
                        if (StringsKt.contains(request.getUrl().toString(), "tel:", false)) {
                            AppUtils.logDebug(request.getUrl().toString() + "update");
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                            return true;
                        }
                    }


                    if (request != null) {
                        if (StringsKt.contains(request.getUrl().toString(), "mailto:", false)) {
                            AppUtils.sendEmail(request.getUrl().toString(), requireContext());
                            return true;
                        }
                    }

                    if (request != null) {
                        if (StringsKt.contains(request.getUrl().toString(), "paymentSuccess", false)) {
                            requireActivity().finish();
                        }
                    }

                    if (request != null) {
                        if (StringsKt.contains(request.getUrl().toString(), "geo:", false)) {
                            // For "geo:30.7,76.7", splitting on ":" gives ["geo", "30.7,76.7"],
                            // and splitting the second part on "," gives "30.7" and "76.7", passed
                            // as latLngString and latLngLabelString.
                            List<String> geo = StringsKt.split(request.getUrl().toString(), new String[]{":"}, false, 0);
                            String latLngString = StringsKt.split(geo.get(1), new String[]{","}, false, 0).get(0);
                            String latLngLabelString = StringsKt.split(geo.get(1), new String[]{","}, false, 0).get(1);
                            AppUtils.openLocationInMaps(requireContext(), latLngString, latLngLabelString);
                            return true;
                        }
                    }

                } catch (Exception e) {
                    // An error here, such as a geo URL with fewer than two parts or no app to
                    // handle the intent, is logged, and the method falls through to false.
                    AppUtils.logDebug(e.toString());
                }
                return false;
            }


            // For old devices
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppUtils.logDebug(String.valueOf(url));
                try {
                    if (url != null && StringsKt.contains(url, "tel:", false)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        AppUtils.logDebug(url + "deprecated");
                        return true;
                    }
                    if (StringsKt.contains(String.valueOf(url), "mailto:", false)) {
                        AppUtils.sendEmail(String.valueOf(url), requireContext());
                        return true;
                    }
                    if (url != null && StringsKt.contains(url, "paymentSuccess", false)) {
                        requireActivity().finish();
                    }
                    if (StringsKt.contains(String.valueOf(url), "geo:", false)) {
                        List<String> geo = StringsKt.split(String.valueOf(url), new String[]{":"}, false, 0);
                        String latLngString = StringsKt.split(geo.get(1), new String[]{","}, false, 0).get(0);
                        String latLngLabelString = StringsKt.split(geo.get(1), new String[]{","}, false, 0).get(1);
                        AppUtils.openLocationInMaps(requireContext(), latLngString, latLngLabelString);
                        return true;
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }
                return false;
            }
        });
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).setDownloadListener(new AttachmentDownloadListener(this));
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setSupportZoom(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setBuiltInZoomControls(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setDisplayZoomControls(false);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setJavaScriptEnabled(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setAllowContentAccess(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setAllowFileAccess(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setDatabaseEnabled(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setDomStorageEnabled(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setLoadsImagesAutomatically(true);
        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setAllowUniversalAccessFromFileURLs(false);

        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setSupportMultipleWindows(true);

        // Geolocation is switched on only when url contains one of these two hosts; the prompt
        // handler above then grants the request.
        if (StringsKt.contains(url, "https://daily-needs.uen.io", false)) {
            ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setGeolocationEnabled(true);
        }
        if (StringsKt.contains(url, "https://workers.example/", false)) {
            ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).getSettings().setGeolocationEnabled(true);
        }

        ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).clearCache(true);

        // Absolute URLs load as they are; a relative url, or an empty one, is appended to the
        // backend host.
        if (isUrlAbsolute)
            ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).loadUrl(url);
        else
            ((WebView) getView().findViewById(R.id.webViewGovernmentAdvisory)).loadUrl("https://backend.example" + url);

        // The back button's click listener is given this fragment.
        getView().findViewById(R.id.imgBack).setOnClickListener(new ViewClickListener(this));
    }
}
