/*
 * Drives the self-inspection screen. On open it asks the server for the user's home-isolated
 * family members, greets the user, requests location permission and sets up a localized note with
 * a tappable link. A successful member response fills familyMembers and memberLabels and reveals
 * the form; any other response shows a done message instead. InspectionPermissionListener and
 * InspectionLocationListener write locationProvider, latitude and longitude here, and
 * onActivityResult stores a picked photo in capturedImage. Taps on the back, request, photo, trash
 * and member views go to SelfInspectionClickListener with codes 0 to 4.
 */
package in.gov.almerel.cova.Frames;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback2.StringCallback;
import app.model2.FamilyMemberCitizen;
import app.model2.UserDetail;
import app.session.UserDetailFetcher;
import app.ui.BlueLinkSpan;
import app.ui.SelfInspectionClickListener;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.xw.repo.VectorCompatTextView;

import com.fondesa.kpermissions.extension.PermissionsBuilderKt;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;

import com.fondesa.kpermissions.builder.PermissionRequestBuilder;

import com.fondesa.kpermissions.request.PermissionRequest;

import kotlin.ranges.IntRange;

public final class SelfInspectionFrame extends BaseActivity implements StringCallback {

    public static final int DEFAULT_INSPECTION_TYPE = 0;
    /**
     * Parallel to familyMembers: entry i is built from member i as "masterId (srfId)". It is
     * cleared and rebuilt on each successful response.
     */
    public ArrayList<CharSequence> memberLabels = new ArrayList<>();
    /**
     * Null until the first successful member response arrives.
     */
    public List<FamilyMemberCitizen> familyMembers;
    public CustomLocationProvider locationProvider;
    public double latitude;
    public double longitude;
    public String selectedMember;
    /**
     * Starts as "0" and is not changed anywhere in this class.
     */
    public String selectedMemberId = "0";

    /**
     * Null until the image picker returns a file. A later pick without a file keeps the previous
     * value.
     */
    public File capturedImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_self_inspection);


        // The request is sent before anything else. Its handlers dismiss the progress dialog on
        // both success and error.
        fetchHomeIsolation();

        if (getPrefs().getString("userName", null) == null) {
            new UserDetailFetcher(this).fetchUserDetail(getPrefs());
        } else {
            // Stays empty if no language check matches, which clears txtName. The greetings are
            // written inline here rather than taken from string resources.
            String welcomeText = "";
            if (AppUtils.isEnglishSelected(getPrefs()))
                welcomeText = "Welcome, " + getPrefs().getString("userName", "");
            if (AppUtils.isHindiSelected(getPrefs()))
                welcomeText = "स्वागत हे, " + getPrefs().getString("userName", "");
            if (AppUtils.isPunjabiSelected(getPrefs()))
                welcomeText = "ਸਵਾਗਤ ਹੈ, " + getPrefs().getString("userName", "");
            ((TextView) findViewById(R.id.txtName)).setText(welcomeText);
        }

        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(
                new SelfInspectionClickListener(this, 0)
        );
        ((LinearLayout) findViewById(R.id.viewRequest)).setOnClickListener(
                new SelfInspectionClickListener(this, 1)
        );


        // Answered later by InspectionPermissionListener, which creates the location provider only
        // when all permissions are granted.
        requestLocationPermission();

        String note_self_inspection = getString(R.string.note_self_inspection_a);
        Intrinsics.checkNotNullExpressionValue(note_self_inspection, "getString(R.string.note_self_inspection_a)");
        final Spannable spannable = SpannableString.valueOf(note_self_inspection);

        Intrinsics.checkExpressionValueIsNotNull(spannable, "SpannableString.valueOf(this)");

        // The link sits at a different character range in each language's note.
        if (AppUtils.isEnglishSelected(getPrefs())) {
            // setSpan treats the end as exclusive, so the link covers characters 107 to 131, which
            // is 25 characters. The translated note must be at least 132 characters long, or
            // setSpan throws.
            IntRange range = new IntRange(107, 132);
            spannable.setSpan(new BlueLinkSpan("https://nhm.almerel.gov.in"), range.getFirst(), range.getLast(), 17);
        }
        if (AppUtils.isHindiSelected(getPrefs())) {
            // Same 25-character link width as in English, starting at 95. The Hindi note must
            // reach at least 120 characters.
            IntRange range = new IntRange(95, 120);
            spannable.setSpan(new BlueLinkSpan("https://nhm.almerel.gov.in"), range.getFirst(), range.getLast(), 17);
        }
        if (AppUtils.isPunjabiSelected(getPrefs())) {
            // The Punjabi link covers characters 84 to 108, so the note must reach at least 109
            // characters.
            IntRange range = new IntRange(84, 109);
            spannable.setSpan(new BlueLinkSpan("https://nhm.almerel.gov.in"), range.getFirst(), range.getLast(), 17);
        }

        ((TextView) findViewById(R.id.txtNoteSelfInspection)).setMovementMethod(new LinkMovementMethod());
        ((TextView) findViewById(R.id.txtNoteSelfInspection)).setText(spannable);


        ((LinearLayout) findViewById(R.id.viewClickPic)).setOnClickListener(
                new SelfInspectionClickListener(this, 2)
        );

        ((ImageView) findViewById(R.id.imgTrash)).setOnClickListener(
                new SelfInspectionClickListener(this, 3)
        );


        // The heading is the health vitals label followed by today's date, as formatted by
        // AppUtils.getCurrentDate.
        String healthVitalsText = getString(R.string.self_inspection_health_vitals) + " " + AppUtils.getCurrentDate();
        ((VectorCompatTextView) findViewById(R.id.txtDate)).setText(healthVitalsText);

        ((FrameLayout) findViewById(R.id.viewSelectMember)).setOnClickListener(
                new SelfInspectionClickListener(this, 4)
        );

    }



    /**
     * Sends an authorised GET for the home-isolated member list. The anonymous listener either
     * fills the member fields and shows the form, or shows the done message.
     */
    public final void fetchHomeIsolation() {

        ANRequest.GetRequestBuilder mTokenRequest = new ANRequest.
                GetRequestBuilder<>("https://portal.example/api/app/citizen/services/v1/HomeIsolated/Mobile");
        mTokenRequest.setPriority(Priority.HIGH);
        mTokenRequest.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", getPrefs().getString("userToken", "")));
        new ANRequest<>(mTokenRequest).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    getProgressDialog().dismiss();
                    AppUtils.logDebug(String.valueOf(response));
                    int i = 0;
                    // A null response, or any "response" value other than 1, takes the
                    // done-message branch.
                    if (response != null && response.getInt("response") == 1) {
                        i = 1;
                    }

                    if (i != 0) {
                        JSONArray jSONArray = response.getJSONArray("data");
                        Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                        // The type token supplies the generic list type that Gson needs to build
                        // FamilyMemberCitizen objects from the array.
                        Type type = new FamilyMembersTypeToken().getType();
                        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RSelfInspectionFamilyMembersCitizen>>() {}.type");
                        SelfInspectionFrame.this.familyMembers = new Gson().fromJson(jSONArray.toString(), type);
                        SelfInspectionFrame.this.memberLabels.clear();
                        // Labels are rebuilt in the same order as familyMembers, so a picked label
                        // index matches the member at that index.
                        for (final FamilyMemberCitizen masterId : familyMembers) {

                            memberLabels.add(masterId.getMasterId() + " (" + masterId.getSrfId() + ")");
                        }
                        // A response of 1 with an empty data array shows neither the form nor the
                        // done message.
                        if (!familyMembers.isEmpty())
                            SelfInspectionFrame.this.findViewById(R.id.inspectionForm).setVisibility(View.VISIBLE);
                    } else {
                        SelfInspectionFrame.this.findViewById(R.id.txtSelfInspectionDone).setVisibility(View.VISIBLE);
                    }
                } catch (Throwable throwable) {
                    // Any failure, such as a JSONException from a missing "response" or "data"
                    // key, leaves onResponse unchecked and unwrapped.
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows checked exceptions unchanged, without wrapping them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public void onError(ANError error) {
                // On error both views stay hidden, and the message is logged only when both the
                // error and its message are non-null.
                getProgressDialog().dismiss();
                if (error == null) {
                    return;
                }
                String string = error.getMessage();
                if (string == null) {
                    return;
                }
                AppUtils.logDebug(string);
            }
        });
    }

    @Override
    public void onSelect(String param) {

        // Same per-language greeting as onCreate, but built from the fetched full name instead of
        // the cached one.
        UserDetail userDetail = new Gson().fromJson(param, UserDetail.class);
        String welcomeText = "";
        if (AppUtils.isEnglishSelected(getPrefs()))
            welcomeText = "Welcome, " + userDetail.getFullName();
        if (AppUtils.isHindiSelected(getPrefs()))
            welcomeText = "स्वागत हे, " + userDetail.getFullName();
        if (AppUtils.isPunjabiSelected(getPrefs()))
            welcomeText = "ਸਵਾਗਤ ਹੈ, " + userDetail.getFullName();
        ((TextView) findViewById(R.id.txtName)).setText(welcomeText);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String message;
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result (-1) for request code 1202 is treated as a picked image. Without data
        // the method returns and nothing changes.
        if (resultCode == -1 && requestCode == 1202) {
            if (data == null) {
                return;
            }
            Uri fileUri = data.getData();
            File nFile = ImagePicker.Companion.getFile(data);
            // The preview and trash icon below are updated from the URI even when no file was
            // returned, so capturedImage can lag behind the shown image.
            if (nFile != null) {
                this.capturedImage = nFile;
            }
            Glide.with(this)
                    .load(fileUri)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into((ImageView) findViewById(R.id.imgTakePicture));
            ((TextView) findViewById(R.id.txtClickPhotograph))
                    .setText(getString(R.string.view_selected_image));

            ((ImageView) findViewById(R.id.imgTrash))
                    .setVisibility(View.VISIBLE);

            // The file path is logged only when a file was returned.
            if (nFile == null) {
                return;
            }
            message = nFile.getPath();
            Intrinsics.checkNotNullExpressionValue(message, "nFilePath");
        } else {
            // Result code 64 is handled as a picker error: its text is shown as a toast and
            // nothing is logged.
            if (resultCode == 64) {
                AppUtils.showToast(ImagePicker.Companion.getError(data), this);
                return;
            }
            // Any other non-OK result for 1202 logs "Request Cancelled". Results for other request
            // codes are ignored.
            if (requestCode == 1202) {
                message = "Request Cancelled";
            } else {
                return;
            }
        }
        AppUtils.logDebug(message);
    }


    /**
     * Builds a single request for both fine and coarse location.
     */
    public final void requestLocationPermission() {

        PermissionRequest request = ((PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")).build();
        // The listener is attached before send so the result is not missed. The listener detaches
        // itself once it has handled that result.
        request.addListener(new InspectionPermissionListener(request, this));
        request.send();

    }


}
