/*
 * Runs a self-assessment screen that loads the user's saved symptom and exposure answers from a
 * backend into checkboxes and posts the edited answers back. The check button starts disabled and
 * any checkbox that becomes checked enables it. A click on it calls anySymptomChecked and then
 * submitSymptoms, which either opens MainActivity or reloads the answers through loadSymptoms.
 * onStart separately requests flag data and hands the reply to ConfigResponseListener.
 * updateStatusViews switches the visible status panel from the stored "statusColor" preference.
 * All requests read the same "userToken" preference and share one loader dialog.
 */
package app.frames;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import androidx.fragment.app.Fragment;
import app.api.models.CheckoutCorona;
import app.model2.CoronaSymptom;
import app.util.AppUtils;
import kotlin.ranges.IntRange;

public final class SymptomsFragment extends Fragment {
    public static final int ZERO = 0;
    /**
     * Shared by loadSymptoms and submitSymptoms: each shows it before its request, and both
     * callbacks of each request dismiss it, whether the reply succeeds or fails.
     */
    public Dialog loader;
    /**
     * Assigned in onViewCreated; onStart also reads it, which works because the fragment lifecycle
     * calls onViewCreated before onStart.
     */
    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; every lookup and listener is set up in onViewCreated once the
        // view exists.
        View view = inflater.inflate(R.layout.frame_corona_symptoms, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The loader and preferences must be assigned before loadSymptoms, which shows the loader
        // and reads the token at once.
        loader = AppUtils.createLoaderDialog(requireContext());
        preferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        loadSymptoms();

        ((ImageView) getView().findViewById(R.id.imgBack)).setOnClickListener(v -> requireActivity().onBackPressed());
        // Stays disabled until a checkbox listener below sees a box become checked; unchecking
        // never disables it again.
        getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(false);
        // Reset discards local edits by fetching the stored answers again, so the boxes return to
        // the last server state.
        getView().findViewById(R.id.txtReset).setOnClickListener(v -> loadSymptoms());
        getView().findViewById(R.id.viewSuggestions).setOnClickListener(new ViewClickListener(this, 2));

        // A span's start and end are character offsets, so each language needs its own range into
        // its translated note.
        String string = getString(R.string.note_symptoms);
        SpannableString spannableString = SpannableString.valueOf(string);

        // The link position in the note differs per language
        if (AppUtils.isEnglishSelected(preferences)) {
            // The span covers index 130 up to but not including 153, because setSpan treats its
            // end argument as exclusive; any other selected language leaves the note without a
            // link.
            IntRange range = new IntRange(130, 153);
            spannableString.setSpan(new BlueLinkSpan("http://www.mohfw.gov.in"), range.getStart(), range.getEndInclusive(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (AppUtils.isHindiSelected(preferences)) {
            IntRange range = new IntRange(174, 197);
            spannableString.setSpan(new BlueUrlSpan("http://www.mohfw.gov.in"), range.getStart(), range.getEndInclusive(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (AppUtils.isPunjabiSelected(preferences)) {
            IntRange range = new IntRange(156, 179);
            spannableString.setSpan(new BlueHyperlinkSpan("http://www.mohfw.gov.in"), range.getStart(), range.getEndInclusive(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ((TextView) getView().findViewById(R.id.txtNoteFormSymptoms)).setMovementMethod(new LinkMovementMethod());
        ((TextView) getView().findViewById(R.id.txtNoteFormSymptoms)).setText(spannableString);

        ((TextView) getView().findViewById(R.id.txtCheckCoronaCare)).setOnClickListener(v -> {
            // This only sets the flag passed to submitSymptoms; either way the answers are posted,
            // and the flag decides the payload and what happens after success.
            if (anySymptomChecked()) {
                submitSymptoms(true);
            } else {
                submitSymptoms(false);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkVisited)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // These listeners also fire when loadSymptoms calls setChecked, so stored true answers
            // enable the button without a user tap.
            if (isChecked) {
                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkIsInteracted)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkFurtherDetectedPositive)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking the further-contact box also checks the direct-contact box; unchecking it
            // leaves that box as it is.
            if (isChecked) {
                ((CheckBox) getView().findViewById(R.id.checkDetectedPositive)).setChecked(true);

                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkDetectedPositive)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkHasDiarrhoea)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {


                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });
        ((CheckBox) getView().findViewById(R.id.checkLossOfTaste)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {


                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkLossOfSmell)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {


                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkBreathing)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {


                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkFever)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {


                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkCough)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {


                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });

        ((CheckBox) getView().findViewById(R.id.checkSoarThroat)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {


                getView().findViewById(R.id.txtCheckCoronaCare).setEnabled(true);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start of the fragment, independently of the symptom list request in
        // onViewCreated.
        String url = "https://backend.example/api/cova/citizen/services/v1/get-track-flag-data";

        ANRequest.GetRequestBuilder apiRequestWithHeaders = new ANRequest.GetRequestBuilder<>(url);

        // If no token is stored, the header becomes "Bearer " followed by nothing, and the request
        // is still sent.
        String userAuthToken = preferences.getString("userToken", "");
        apiRequestWithHeaders.addHeaders("Authorization", "Bearer " + userAuthToken);

        apiRequestWithHeaders.setPriority(Priority.HIGH);
        ANRequest.GetRequestBuilder setRequest = apiRequestWithHeaders;

        // The reply goes to ConfigResponseListener, which receives this fragment.
        new ANRequest(setRequest).getAsJSONObject(new ConfigResponseListener(this));
    }

    public final void loadSymptoms() {
        // Shown before the request; each of the two callbacks below dismisses it as its first
        // step.
        loader.show();

        String url = "https://backend.example/api/cova/citizen/services/v1/get-COVA-Symptoms-list";

        ANRequest.GetRequestBuilder apiRequestWithHeaders = new ANRequest.GetRequestBuilder<>(url);

        String userAuthToken = preferences.getString("userToken", "");
        apiRequestWithHeaders.addHeaders("Authorization", "Bearer " + userAuthToken);

        apiRequestWithHeaders.setPriority(Priority.HIGH);
        ANRequest.GetRequestBuilder setRequest = apiRequestWithHeaders;

        new ANRequest(setRequest).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    loader.dismiss();

                    AppUtils.logDebug(String.valueOf(response));
                    // Only a numeric "response" of 1 counts as success; a missing or non-numeric
                    // key throws and ends in the catch below.
                    if (response != null && response.getInt("response") == 1) {
                        JSONArray dataArray = response.getJSONArray("data");

                        // Only the first element of "data" is read; an empty array makes get(0)
                        // throw, which the catch logs, leaving the boxes unchanged.
                        Object fromJson = new Gson().fromJson(
                                dataArray.get(0).toString(),
                                CoronaSymptom.class
                        );
                        // Each field is a string; Boolean.parseBoolean yields true only for "true"
                        // in any case, so "1" or "yes" gives false. A null field makes
                        // requireNonNull throw, so boxes after it keep their previous state. The
                        // further-contact box is set after the direct-contact box, so a true
                        // further-contact answer forces the direct box on through its listener.
                        CoronaSymptom r = (CoronaSymptom) fromJson;

                        ((CheckBox) getView().findViewById(R.id.checkDetectedPositive)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsContactDetected())));
                        ((CheckBox) getView().findViewById(R.id.checkFurtherDetectedPositive)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsFurtherContactCovid())));
                        ((CheckBox) getView().findViewById(R.id.checkBreathing)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsDifficultyBreathing())));
                        ((CheckBox) getView().findViewById(R.id.checkCough)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsSufferingCough())));
                        ((CheckBox) getView().findViewById(R.id.checkFever)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsSufferingFever())));
                        ((CheckBox) getView().findViewById(R.id.checkIsInteracted)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getHasInteracted())));
                        ((CheckBox) getView().findViewById(R.id.checkVisited)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getHasTravelled())));
                        ((CheckBox) getView().findViewById(R.id.checkLossOfTaste)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsLossOfTaste())));
                        ((CheckBox) getView().findViewById(R.id.checkLossOfSmell)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsLossOfSmell())));
                        ((CheckBox) getView().findViewById(R.id.checkHasDiarrhoea)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsDiarrhoea())));
                        ((CheckBox) getView().findViewById(R.id.checkSoarThroat)).setChecked(Boolean.parseBoolean(Objects.requireNonNull(r.getIsSoarThroat())));
                    } else {
                        // A failed reply only logs its "sys_message"; the screen shows nothing to
                        // the user here.
                        if (response != null) {
                            AppUtils.logDebug(response.getString("sys_message"));

                        }
                    }
                } catch (Exception e) {
                    // Also catches a null getView() when the reply arrives after the view is gone.
                    AppUtils.logDebug(e.toString());
                }
            }

            @Override
            public void onError(ANError apiError) {
                try {
                    // Dismissed before the details are inspected, so the loader closes even when
                    // no error detail is present.
                    loader.dismiss();
                    if (apiError != null) {
                        if (apiError.getErrorDetail() != null) {
                            AppUtils.logDebug(apiError.getErrorDetail());

                        }
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());

                }
            }
        });
    }

    public final boolean anySymptomChecked() {
        // Includes the exposure boxes (interaction, travel, contact) as well as the physical
        // symptoms, so any one of the eleven counts.
        CheckBox[] symptomCheckBoxes = {
                (CheckBox) getView().findViewById(R.id.checkCough),
                (CheckBox) getView().findViewById(R.id.checkFever),
                (CheckBox) getView().findViewById(R.id.checkBreathing),
                (CheckBox) getView().findViewById(R.id.checkLossOfSmell),
                (CheckBox) getView().findViewById(R.id.checkLossOfTaste),
                (CheckBox) getView().findViewById(R.id.checkHasDiarrhoea),
                (CheckBox) getView().findViewById(R.id.checkSoarThroat),
                (CheckBox) getView().findViewById(R.id.checkIsInteracted),
                (CheckBox) getView().findViewById(R.id.checkVisited),
                (CheckBox) getView().findViewById(R.id.checkDetectedPositive),
                (CheckBox) getView().findViewById(R.id.checkFurtherDetectedPositive)
        };

        // Returns at the first checked box; all unchecked gives false.
        for (CheckBox check : symptomCheckBoxes) {
            if (check.isChecked()) return true;
        }
        return false;
    }

    public final void submitSymptoms(boolean uploadData) {
        // The loader is dismissed only in the response callbacks, so it stays up for the whole
        // round trip.
        loader.show();

        CheckoutCorona mCheckoutCorona = new CheckoutCorona();

        // Each answer is sent as the string "true" or "false", matching the string fields that
        // loadSymptoms parses back.
        mCheckoutCorona.setHasInteracted(String.valueOf(((CheckBox) getView().findViewById(R.id.checkIsInteracted)).isChecked()));
        mCheckoutCorona.setHasTravelled(String.valueOf(((CheckBox) getView().findViewById(R.id.checkVisited)).isChecked()));
        mCheckoutCorona.setIsDifficultyBreathing(String.valueOf(((CheckBox) getView().findViewById(R.id.checkBreathing)).isChecked()));
        mCheckoutCorona.setIsSufferingCough(String.valueOf(((CheckBox) getView().findViewById(R.id.checkCough)).isChecked()));
        mCheckoutCorona.setIsSufferingFever(String.valueOf(((CheckBox) getView().findViewById(R.id.checkFever)).isChecked()));
        mCheckoutCorona.setIsLossOfSmell(String.valueOf(((CheckBox) getView().findViewById(R.id.checkLossOfSmell)).isChecked()));
        mCheckoutCorona.setIsLossOfTaste(String.valueOf(((CheckBox) getView().findViewById(R.id.checkLossOfTaste)).isChecked()));
        mCheckoutCorona.setIsDiarrhoea(String.valueOf(((CheckBox) getView().findViewById(R.id.checkHasDiarrhoea)).isChecked()));
        mCheckoutCorona.setIsContactDetected(String.valueOf(((CheckBox) getView().findViewById(R.id.checkDetectedPositive)).isChecked()));
        mCheckoutCorona.setIsFurtherContactCovid(String.valueOf(((CheckBox) getView().findViewById(R.id.checkFurtherDetectedPositive)).isChecked()));
        mCheckoutCorona.setIsSoarThroat(String.valueOf(((CheckBox) getView().findViewById(R.id.checkSoarThroat)).isChecked()));

        // Serialized before the branch so the checkbox-based payload is used unless uploadData is
        // false.
        String json = new Gson().toJson(mCheckoutCorona);

        // Without any reported symptom every answer is sent as false
        if (!uploadData) {
            // A fresh object replaces the built one, so every field is sent as "false" whatever
            // the boxes show.
            mCheckoutCorona = new CheckoutCorona();

            mCheckoutCorona.setHasInteracted("false");
            mCheckoutCorona.setHasTravelled("false");
            mCheckoutCorona.setIsDifficultyBreathing("false");
            mCheckoutCorona.setIsSufferingCough("false");
            mCheckoutCorona.setIsSufferingFever("false");
            mCheckoutCorona.setIsLossOfSmell("false");
            mCheckoutCorona.setIsLossOfTaste("false");
            mCheckoutCorona.setIsDiarrhoea("false");
            mCheckoutCorona.setIsContactDetected("false");
            mCheckoutCorona.setIsFurtherContactCovid("false");
            mCheckoutCorona.setIsSoarThroat("false");

            json = new Gson().toJson(mCheckoutCorona);
        }

        AppUtils.logDebug(json);

        String url = "https://backend.example/api/cova/citizen/services/v1/insert-COVA-Symptoms";

        ANRequest.PostRequestBuilder apiRequestWithHeaders = new ANRequest.PostRequestBuilder<>(url);

        // The JSON is sent as UTF-8 bytes; setContentType below labels the body, since the bytes
        // alone carry no type.
        apiRequestWithHeaders.addByteBody(json.getBytes(StandardCharsets.UTF_8));

        apiRequestWithHeaders.setPriority(Priority.HIGH);
        ANRequest.PostRequestBuilder setRequest = apiRequestWithHeaders;

        // Unlike the GET requests, the header is added after the body and priority; the builder
        // collects all three before the request is created.
        String userAuthToken = preferences.getString("userToken", "");
        setRequest.addHeaders("Authorization", "Bearer " + userAuthToken);

        setRequest.setContentType("application/json");

        new ANRequest(setRequest).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    loader.dismiss();

                    AppUtils.logDebug(String.valueOf(response));
                    if (response != null && response.getInt("response") == 1) {
                        // The same flag that chose the payload chooses the follow-up: with
                        // answers, the app moves to MainActivity with requestFrom 12; with the
                        // all-false payload, it stays and reloads the stored answers.
                        if (uploadData) {
                            startActivity(new Intent(getContext(), MainActivity.class).putExtra("requestFrom", 12));
                        } else {
                            loadSymptoms();
                        }
                    } else {
                        if (response != null) {
                            // org.json's getString throws when the key is absent rather than
                            // returning null, so a reply without "sys_message" ends in the catch
                            // and shows no toast.
                            if (response.getString("sys_message") != null) {
                                AppUtils.showToast(
                                        response.getString("sys_message"),
                                        requireContext(),
                                        Toast.LENGTH_LONG
                                );
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }
            }

            @Override
            public void onError(ANError apiError) {
                try {
                    loader.dismiss();
                    if (apiError != null) {
                        if (apiError.getErrorDetail() != null) {
                            AppUtils.logDebug(apiError.getErrorDetail());

                        }
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());

                }
            }
        });
    }

    // Shows the status panel that matches the stored status colour
    public static void updateStatusViews(SymptomsFragment symptomsFragment) {
        // The colour string is compared case-insensitively, so "Red" and "RED" match. The default
        // "" matches no branch, leaving every panel as it was, while viewHealthStatus is still
        // shown at the end.
        if (Objects.requireNonNull(symptomsFragment.preferences.getString("statusColor", ""))
                .equalsIgnoreCase("red")) {
            // Red shows only the red panel plus suggestions and hides the symptom form, so no new
            // answers can be entered in this state.
            symptomsFragment.getView().findViewById(R.id.viewStatusGreen).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusOrange).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusYellow).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusRed).setVisibility(View.VISIBLE);
            symptomsFragment.getView().findViewById(R.id.viewFormSymptoms).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewSuggestions).setVisibility(View.VISIBLE);
        } else if (Objects.requireNonNull(symptomsFragment.preferences.getString("statusColor", ""))
                .equalsIgnoreCase("orange")) {
            symptomsFragment.getView().findViewById(R.id.viewStatusGreen).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusRed).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusYellow).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusOrange).setVisibility(View.VISIBLE);
            symptomsFragment.getView().findViewById(R.id.viewSuggestions).setVisibility(View.VISIBLE);
            symptomsFragment.getView().findViewById(R.id.viewFormSymptoms).setVisibility(View.GONE);

            // Defaults to "en" when no language is stored; a value other than "en", "hi" or "pa"
            // leaves the image as the layout set it.
            String appCurrentLanguage = symptomsFragment.preferences.getString("selectedLanguage", "en");

            AppUtils.logDebug(String.valueOf(appCurrentLanguage));

            if (Objects.equals(appCurrentLanguage, "en")) {
                ((ImageView) symptomsFragment.getView().findViewById(R.id.imgHomeQ)).setImageResource(R.drawable.quarantine);
            }
            if (Objects.equals(appCurrentLanguage, "hi")) {
                ((ImageView) symptomsFragment.getView().findViewById(R.id.imgHomeQ)).setImageResource(R.drawable.quarantine_hi);
            }
            if (Objects.equals(appCurrentLanguage, "pa")) {
                ((ImageView) symptomsFragment.getView().findViewById(R.id.imgHomeQ)).setImageResource(R.drawable.quarantine_pa);
            }
        } else if (Objects.requireNonNull(symptomsFragment.preferences.getString("statusColor", ""))
                .equalsIgnoreCase("yellow")) {
            // Yellow hides both the form and the suggestions, leaving only the yellow panel among
            // these views.
            symptomsFragment.getView().findViewById(R.id.viewStatusGreen).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusRed).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusYellow).setVisibility(View.VISIBLE);
            symptomsFragment.getView().findViewById(R.id.viewStatusOrange).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewFormSymptoms).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewSuggestions).setVisibility(View.GONE);
        } else if (Objects.requireNonNull(symptomsFragment.preferences.getString("statusColor", ""))
                .equalsIgnoreCase("green")) {
            // Green is the only branch that shows the symptom form, so only users with this stored
            // status see the checkboxes.
            symptomsFragment.getView().findViewById(R.id.viewStatusGreen).setVisibility(View.VISIBLE);
            symptomsFragment.getView().findViewById(R.id.viewStatusRed).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusYellow).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewStatusOrange).setVisibility(View.GONE);
            symptomsFragment.getView().findViewById(R.id.viewFormSymptoms).setVisibility(View.VISIBLE);
            symptomsFragment.getView().findViewById(R.id.viewSuggestions).setVisibility(View.GONE);
        }

        // Runs after every branch, including when no colour matched, so the health status
        // container is always made visible.
        symptomsFragment.getView().findViewById(R.id.viewHealthStatus).setVisibility(View.VISIBLE);
    }
}
