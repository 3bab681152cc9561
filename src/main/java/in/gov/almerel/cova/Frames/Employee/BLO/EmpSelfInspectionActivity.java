/*
 * Runs an employee screen that records an inspection of a patient's family member and posts it to
 * the backend. On start it fetches the assigned patient list, wires click listeners and asks for
 * location permission. Picking a patient in the spinner clears the form and fetches that patient's
 * members. Master lists for vaccines, outcomes, levels, institutes and comorbidities load on
 * demand through loadMasterData, which fills a list and a matching name list and then opens a
 * picker. Choices, dose dates, location and flags live in public fields shared with the listener
 * classes, and submitInspection reads them together with the views to build one report.
 */
package in.gov.almerel.cova.Frames.Employee.BLO;

import app.dashboard.DismissDialogListener;
import app.ui.BlueLinkSpan;
import app.dashboard.PatientListCallback;
import app.dashboard.SelectionDialogListener;
import app.dashboard.SelfInspectionClickListener;
import app.dashboard.SelfInspectionMembersCallback;
import app.dashboard.TextViewUtils;
import app.dashboard3.DashboardTask;
import app.actions.DialogUtils;
import app.adapter.DiseaseAdapter;
import app.api.models.MasterAuthRequest;
import app.callback2.FlagCallback;
import app.frames.CheckChangeHandler;
import app.model.PatientDetails;
import app.model.SelfInspection;
import app.model2.EmployeePatientListResponse;
import app.model2.FamilyMemberInspection;
import app.model2.Vaccines;
import app.util.AppUtils;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.kpermissions.builder.PermissionRequestBuilder;
import com.fondesa.kpermissions.extension.PermissionsBuilderKt;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.google.gson.Gson;
import com.inderbagga.searchablespinner.SearchableSpinner;
import com.inderbagga.searchablespinner.interfaces.OnItemSelectListener;
import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseActivity;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class EmpSelfInspectionActivity extends BaseActivity implements FlagCallback
{
	public static final int ZERO = 0;

	/**
	 * Only diseaseList starts as an empty list, so the comorbidity loops in submitInspection and
	 * onFlagChanged can run before that master list loads. The other four lists stay null until
	 * loadMasterData replaces them with the parsed server data.
	 */
	public List<Vaccines> vaccineList, outcomeList, levelList, instituteList, diseaseList = new ArrayList<>();
	/**
	 * Created only when a non-empty disease list arrives; onFlagChanged pushes updated flags back
	 * into it.
	 */
	public DiseaseAdapter diseaseAdapter;
	/**
	 * Created empty in onCreate.
	 */
	public ArrayList<CharSequence> doseList, cyllinderList, ventilatorList;
	public List<EmployeePatientListResponse> patientList;
	public List<FamilyMemberInspection> familyMembers;
	public SearchableSpinner searchableSpinner;
	public ArrayList<CharSequence> familyMemberNames = new ArrayList<>(),
			vaccineNames = new ArrayList<>(),
			outcomeNames = new ArrayList<>(),
			levelNames = new ArrayList<>(),
			instituteNames = new ArrayList<>(),
			diseaseNames = new ArrayList<>();
	/**
	 * Parallel lists: the spinner position selects the same index in all three, so they must be
	 * filled in the same order and kept the same length.
	 */
	public ArrayList<String> patientNames = new ArrayList<>(),
			patientIdspIds = new ArrayList<>(),
			patientMobiles = new ArrayList<>();

	public CustomLocationProvider customLocationProvider;
	/**
	 * Written by LocationUpdateListener on each fix. They stay 0.0 until the first fix, and
	 * submitInspection then sends "0.0".
	 */
	public double latitude, longitude;
	/**
	 * comStatus and vaccStatus go through Integer.parseInt on submit, so they must always
	 * hold digit strings. "0" is the default.
	 */
	public String masterId = "0", selectedVaccineId = "0",
			selectedVaccination, selectedOutcome, selectedLevelId = "0",
			selectedLevel, selectedDose = "", selectedInstituteId = "0",
			selectedInstitute, selectedCyllinder = "", comStatus = "0",
			fatehKitDelivered = "0", selectedVentilator = "", firstDoseDate = "",
			firstDoseApiDate = "", secondDoseDate = "", secondDoseApiDate = "",
			vaccStatus = "0", selectedOutcomeId = "0";

	/**
	 * Order matters: the layout must be set before any findViewById. The patient list request
	 * starts early, and the spinner listener is attached before the result can arrive.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_emp_self_inspection);

		// The spinner is configured as a plain picker: no search box, no negative button and no
		// highlight of the previous choice.
		searchableSpinner = new SearchableSpinner(this);
		searchableSpinner.setSearchViewVisibility(SearchableSpinner.SpinnerView.GONE);
		searchableSpinner.setNegativeButtonVisibility(SearchableSpinner.SpinnerView.GONE);
		searchableSpinner.setHighlightSelectedItem(false);

		// The progress dialog is shown before the GET request, and the patient list callback
		// receives the activity. If no token is stored, the header becomes "Bearer " with nothing
		// after it.
		getProgressDialog().show();
		ANRequest.GetRequestBuilder apiRequest = new ANRequest.GetRequestBuilder<>("https://api.health.example/api/app/citizen/services/v1/get-rrt-patient-data");
		apiRequest.setPriority(Priority.HIGH);
		apiRequest.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
		new ANRequest<>(apiRequest).getAsJSONObject(new PatientListCallback(this));

		searchableSpinner.setOnItemSelectListener(new OnItemSelectListener()
		{
			@Override
			public void setOnItemSelectListener(int position, String text)
			{
				// The three parallel patient lists are read at the tapped position.
				String empPatientId = patientIdspIds.get(position);
				String empPatientMobile = patientMobiles.get(position);
				String empPatientName = patientNames.get(position);

				getProgressDialog().show();
				// The previous member's entries are cleared before the new patient's members load.
				resetForm();
				PatientDetails mPatientDetails = new PatientDetails(null, null, 3);
				mPatientDetails.setMobile(empPatientMobile);
				mPatientDetails.setIdspId(empPatientId);
				// Gson serializes the request, and the JSON goes out as a UTF-8 byte body with a
				// JSON content type.
				String json = new Gson().toJson(mPatientDetails);

				ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.health.example/api/app/citizen/services/v1/get-patient-list-details");
				builder.setPriority(Priority.HIGH);
				builder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
				builder.addByteBody(json.getBytes(StandardCharsets.UTF_8));
				builder.setContentType("application/json");
				new ANRequest<>(builder).getAsJSONObject(new SelfInspectionMembersCallback(EmpSelfInspectionActivity.this, empPatientName));
			}
		});

		// Each view gets a SelfInspectionClickListener with its own integer code, and that code
		// picks the action the listener performs.
		findViewById(R.id.imgBack).setOnClickListener(new SelfInspectionClickListener(this, 0));
		findViewById(R.id.viewRequest).setOnClickListener(new SelfInspectionClickListener(this, 8));

		// Location tracking starts only from the permission listener once every requested
		// permission is granted. Until then the coordinates stay 0.0.
		requestLocationPermission();

		ventilatorList = new ArrayList<>();
		doseList = new ArrayList<>();
		cyllinderList = new ArrayList<>();

		// Builds the header as the localized label, a space, and today's date from AppUtils.
		String inspectionAsOn = getString(R.string.inspection_as_on_date);
		StringBuilder mStringBuilderDate = new StringBuilder();
		mStringBuilderDate.append(inspectionAsOn).append(" ").append(AppUtils.getCurrentDate());
		((VectorCompatTextView) findViewById(R.id.txtDate)).setText(mStringBuilderDate.toString());

		findViewById(R.id.viewSelectMember).setOnClickListener(new SelfInspectionClickListener(this, 9));

		String textToBeSpanned = getString(R.string.note_emp_home_isolation);
		Spannable spannable = SpannableString.valueOf(textToBeSpanned);
		// The link span is added only when English is selected, because the character range is
		// tied to the English note. Other languages show the note without a link.
		if(AppUtils.isEnglishSelected(getPrefs()))
		{
			// Character range of the portal link inside the English note
			kotlin.ranges.IntRange mIntRange = new kotlin.ranges.IntRange(229, 254);
			// The end index is exclusive, so with first 229 and last 254 the span covers
			// characters 229 through 253.
			spannable.setSpan(new BlueLinkSpan("https://portal.health.example"), mIntRange.getFirst(), mIntRange.getLast(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}

		((TextView) findViewById(R.id.txtEmpNoteHI)).setMovementMethod(new LinkMovementMethod());
		((TextView) findViewById(R.id.txtEmpNoteHI)).setText(spannable);

		findViewById(R.id.imgSearch).setOnClickListener(new SelfInspectionClickListener(this, 10));
		findViewById(R.id.txtdosestype).setOnClickListener(new SelfInspectionClickListener(this, 11));
		findViewById(R.id.frame_cyllinder).setOnClickListener(new SelfInspectionClickListener(this, 12));
		findViewById(R.id.frame_ventillator).setOnClickListener(new SelfInspectionClickListener(this, 13));
		findViewById(R.id.txtvaccinationtype).setOnClickListener(new SelfInspectionClickListener(this, 14));
		findViewById(R.id.txtoutcome).setOnClickListener(new SelfInspectionClickListener(this, 15));
		findViewById(R.id.frame_select_level).setOnClickListener(new SelfInspectionClickListener(this, 16));
		findViewById(R.id.frame_institutes).setOnClickListener(new SelfInspectionClickListener(this, 1));
		findViewById(R.id.txtselect_first).setOnClickListener(new SelfInspectionClickListener(this, 2));
		findViewById(R.id.txtselect_second).setOnClickListener(new SelfInspectionClickListener(this, 3));
		findViewById(R.id.radioyes).setOnClickListener(new SelfInspectionClickListener(this, 4));
		findViewById(R.id.radiono).setOnClickListener(new SelfInspectionClickListener(this, 5));
		findViewById(R.id.radioyestracebale).setOnClickListener(new SelfInspectionClickListener(this, 6));
		findViewById(R.id.radionotracebale).setOnClickListener(new SelfInspectionClickListener(this, 7));
		((CheckBox) findViewById(R.id.checkoutcome)).setOnCheckedChangeListener(new CheckChangeHandler(this));
	}

	/**
	 * Builds one report from the views and shared fields, posts it with a language header, and on
	 * success shows a toast and clears the form. The traceable radio chooses between the full
	 * report and a reduced one that blanks vitals, vaccine, outcome, level, bed and institute.
	 */
	public final void submitInspection()
	{
		// The checks run in order, so the last matching language wins. For example, if Punjabi is
		// selected the header is "P". If none matches, it stays "E".
		String lang = "E";
		if(AppUtils.isEnglishSelected(getPrefs()))
		{
			lang = "E";
		}
		if(AppUtils.isHindiSelected(getPrefs()))
		{
			lang = "H";
		}
		if(AppUtils.isPunjabiSelected(getPrefs()))
		{
			lang = "P";
		}

		getProgressDialog().show();

		SelfInspection mInsertSelfInspection = new SelfInspection(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, -1, 1023);

		// Traceable branch: the report carries the typed vitals, remarks, vaccine details,
		// outcome, level, bed type and institute.
		if(((RadioButton) findViewById(R.id.radioyestracebale)).isChecked())
		{
			mInsertSelfInspection.setDistrictId("0");
			mInsertSelfInspection.setLatitude(String.valueOf(latitude));
			mInsertSelfInspection.setLongitude(String.valueOf(longitude));
			mInsertSelfInspection.setRegisteredDate(AppUtils.getCurrentDateTimeIso());
			mInsertSelfInspection.setRemarks(((EditText) findViewById(R.id.edtRemarks)).getText().toString());
			mInsertSelfInspection.setTypeInfo("D");
			mInsertSelfInspection.setRoleId("0");
			mInsertSelfInspection.setQuarantinedId("0");
			mInsertSelfInspection.setInspectionType("C");
			mInsertSelfInspection.setCurrentTemp(((EditText) findViewById(R.id.edtCurrentTemp)).getText().toString());
			mInsertSelfInspection.setPulseRate(((EditText) findViewById(R.id.edtPulseRate)).getText().toString());
			mInsertSelfInspection.setSpo2Level(((EditText) findViewById(R.id.edtSpo2)).getText().toString());
			mInsertSelfInspection.setLossOfSmellTaste(((CheckBox) findViewById(R.id.checkLossOfSmellTaste)).isChecked() ? "YES" : "NO");
			mInsertSelfInspection.setFluLikeSymptoms(((CheckBox) findViewById(R.id.checkFlu)).isChecked() ? "YES" : "NO");
			mInsertSelfInspection.setRespiratoryIssues(((CheckBox) findViewById(R.id.checkRespiratory)).isChecked() ? "YES" : "NO");
			mInsertSelfInspection.setComOthers(((EditText) findViewById(R.id.edtComOthers)).getText().toString());
			// If the field holds "YES", the kit is reported as delivered whatever the checkbox
			// shows. With the default "0", the checkbox decides.
			if("YES".equals(fatehKitDelivered))
			{
				mInsertSelfInspection.setFatehKitsDelivered("YES");
			}
			else
			{
				mInsertSelfInspection.setFatehKitsDelivered(((CheckBox) findViewById(R.id.checkFatehKit)).isChecked() ? "YES" : "NO");
			}

			// After resetForm this is "0" until a member is chosen.
			mInsertSelfInspection.setIdspId(masterId);
			mInsertSelfInspection.setInspectionType("R");
			mInsertSelfInspection.setNeedsDoctorCall(((CheckBox) findViewById(R.id.checkDoctorCall)).isChecked() ? "YES" : "NO");
			mInsertSelfInspection.setComStatus(Integer.parseInt(comStatus));
			mInsertSelfInspection.setVaccStatus(Integer.parseInt(vaccStatus));
			mInsertSelfInspection.setIsTracable("Y");
			// Anything other than the yes radio, including neither radio checked after a reset, is
			// sent as "NO".
			if(((RadioButton) findViewById(R.id.radioyes)).isChecked())
			{
				mInsertSelfInspection.setIsVaccinated("YES");
			}
			else
			{
				mInsertSelfInspection.setIsVaccinated("NO");
			}
			mInsertSelfInspection.setVaccineTypeId(selectedVaccineId);
			// The API-format dates are sent, not the display dates. Both are empty strings after a
			// reset.
			mInsertSelfInspection.setVaccineFirstDoseDate(firstDoseApiDate);
			mInsertSelfInspection.setVaccineSecondDoseDate(secondDoseApiDate);

			if(((CheckBox) findViewById(R.id.checkoutcome)).isChecked())
			{
				mInsertSelfInspection.setIsChangeInPatientOutcome("YES");
			}
			else
			{
				mInsertSelfInspection.setIsChangeInPatientOutcome("NO");
			}
			mInsertSelfInspection.setOutcomeId(selectedOutcomeId);
			mInsertSelfInspection.setLevelId(selectedLevelId);

			// Bed type follows the admitted level and the oxygen / ventilator choice
			if(selectedLevelId.equals("2") && TextViewUtils.textEquals(((TextView) findViewById(R.id.textcyllinder)), "With Oxygen"))
			{
				mInsertSelfInspection.setBedTypeId("3");
			}
			else if(selectedLevelId.equals("2") && TextViewUtils.textEquals(((TextView) findViewById(R.id.textcyllinder)), "Without Oxygen"))
			{
				mInsertSelfInspection.setBedTypeId("2");
			}
			else if(selectedLevelId.equals("3") && TextViewUtils.textEquals(((TextView) findViewById(R.id.textventillator)), "With Ventilator"))
			{
				mInsertSelfInspection.setBedTypeId("5");
			}
			else if(selectedLevelId.equals("3") && TextViewUtils.textEquals(((TextView) findViewById(R.id.textventillator)), "Without Ventilator"))
			{
				mInsertSelfInspection.setBedTypeId("4");
			}
			else
			{
				mInsertSelfInspection.setBedTypeId("0");
			}
			mInsertSelfInspection.setInstitutionId(selectedInstituteId);

			// Only ticked comorbidities are sent, and a null name becomes "". In this branch the
			// list is set only when the disease list is non-empty; otherwise the field keeps its
			// constructor value.
			if(!diseaseList.isEmpty())
			{
				ArrayList<DashboardTask> mTasks = new ArrayList<>();
				for(int i = 0, len = diseaseList.size(); i < len; ++i)
				{
					if(Boolean.TRUE.equals(diseaseList.get(i).getFlag()))
					{
						String name = (diseaseList.get(i).getMasterKeyName() == null) ? "" : diseaseList.get(i).getMasterKeyName();
						mTasks.add(new DashboardTask(name, 5));
					}
				}
				mInsertSelfInspection.setNameComorbidCondition(mTasks);
			}

		}
		else
		{
			// Non-traceable branch: vitals and remarks are sent empty, and only the symptoms, kit,
			// doctor-call, status and vaccinated flags keep their values.
			mInsertSelfInspection.setDistrictId("0");
			mInsertSelfInspection.setLatitude(String.valueOf(latitude));
			mInsertSelfInspection.setLongitude(String.valueOf(longitude));
			mInsertSelfInspection.setRegisteredDate(AppUtils.getCurrentDateTimeIso());
			mInsertSelfInspection.setRemarks("");
			mInsertSelfInspection.setTypeInfo("D");
			mInsertSelfInspection.setRoleId("0");
			mInsertSelfInspection.setQuarantinedId("0");
			mInsertSelfInspection.setInspectionType("C");
			mInsertSelfInspection.setCurrentTemp("");
			mInsertSelfInspection.setPulseRate("");
			mInsertSelfInspection.setSpo2Level("");
			mInsertSelfInspection.setLossOfSmellTaste(((CheckBox) findViewById(R.id.checkLossOfSmellTaste)).isChecked() ? "YES" : "NO");
			mInsertSelfInspection.setFluLikeSymptoms(((CheckBox) findViewById(R.id.checkFlu)).isChecked() ? "YES" : "NO");
			mInsertSelfInspection.setRespiratoryIssues(((CheckBox) findViewById(R.id.checkRespiratory)).isChecked() ? "YES" : "NO");
			mInsertSelfInspection.setComOthers(((EditText) findViewById(R.id.edtComOthers)).getText().toString());
			if("YES".equals(fatehKitDelivered))
			{
				mInsertSelfInspection.setFatehKitsDelivered("YES");
			}
			else
			{
				mInsertSelfInspection.setFatehKitsDelivered(((CheckBox) findViewById(R.id.checkFatehKit)).isChecked() ? "YES" : "NO");
			}

			mInsertSelfInspection.setIdspId(masterId);
			mInsertSelfInspection.setInspectionType("R");
			mInsertSelfInspection.setNeedsDoctorCall(((CheckBox) findViewById(R.id.checkDoctorCall)).isChecked() ? "YES" : "NO");
			mInsertSelfInspection.setComStatus(Integer.parseInt(comStatus));
			mInsertSelfInspection.setVaccStatus(Integer.parseInt(vaccStatus));
			mInsertSelfInspection.setIsTracable("N");
			if(((RadioButton) findViewById(R.id.radioyes)).isChecked())
			{
				mInsertSelfInspection.setIsVaccinated("YES");
			}
			else
			{
				mInsertSelfInspection.setIsVaccinated("NO");
			}
			// Vaccine, outcome, level, bed and institute go out as empty strings here, not the "0"
			// defaults the traceable branch can send.
			mInsertSelfInspection.setVaccineTypeId("");
			mInsertSelfInspection.setVaccineFirstDoseDate("");
			mInsertSelfInspection.setVaccineSecondDoseDate("");

			if(((CheckBox) findViewById(R.id.checkoutcome)).isChecked())
			{
				mInsertSelfInspection.setIsChangeInPatientOutcome("YES");
			}
			else
			{
				mInsertSelfInspection.setIsChangeInPatientOutcome("NO");
			}
			mInsertSelfInspection.setOutcomeId("");
			mInsertSelfInspection.setLevelId("");
			mInsertSelfInspection.setBedTypeId("");
			mInsertSelfInspection.setInstitutionId("");

			// Unlike the traceable branch, the comorbidity list is always set here, even when it
			// is empty.
			ArrayList<DashboardTask> mTasks = new ArrayList<>();
			for(int i = 0, len = diseaseList.size(); i < len; ++i)
			{
				if(Boolean.TRUE.equals(diseaseList.get(i).getFlag()))
				{
					String name = (diseaseList.get(i).getMasterKeyName() == null) ? "" : diseaseList.get(i).getMasterKeyName();
					mTasks.add(new DashboardTask(name, 5));
				}
			}
			mInsertSelfInspection.setNameComorbidCondition(mTasks);

		}

		// The full request JSON is written to the debug log before sending.
		String json = new Gson().toJson(mInsertSelfInspection);
		AppUtils.logDebug(json);
		ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.health.example/api/app/citizen/services/v1/insert-blo-data");
		builder.addByteBody(json.getBytes(StandardCharsets.UTF_8));
		builder.addHeaders("lang", lang);
		builder.setPriority(Priority.HIGH);
		builder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
		builder.setContentType("application/json");

		new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				getProgressDialog().dismiss();

				try
				{
					AppUtils.logDebug(String.valueOf(response));
					// Success means a "response" field equal to 1. Any other value shows the
					// server's sys_message instead. A missing field makes getInt throw a
					// JSONException.
					if(response != null && response.getInt("response") == 1)
					{
						String submitMessage = EmpSelfInspectionActivity.this.getString(R.string.report_submitted_successfully);
						AppUtils.showToast(submitMessage, EmpSelfInspectionActivity.this);
						// Clearing the form only after a confirmed success keeps the entries
						// available if the call fails.
						resetForm();
					}
					else
					{
						if(response != null)
						{
							String responseMessage = response.getString("sys_message");
							if(responseMessage != null)
							{
								AppUtils.showToast(responseMessage, EmpSelfInspectionActivity.this, Toast.LENGTH_LONG);
							}
						}
					}
				}
				catch(JSONException ex)
				{
					// The throw keyword only satisfies the compiler; rethrow itself throws the
					// JSONException unchecked out of onResponse.
					throw rethrow(ex);
				}
			}

			@Override
			public void onError(ANError error)
			{
				// On a network or HTTP error the dialog is closed and the error body is logged. No
				// message is shown to the user.
				getProgressDialog().dismiss();
				if(error != null)
				{
					if(error.getErrorBody() != null)
					{
						AppUtils.logDebug(error.getErrorBody());
					}
				}
			}

			// Lets JSON errors propagate unchecked
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
			{
				// The unchecked cast is not checked at runtime, so the original checked exception
				// passes through without being wrapped.
				throw (T) thrown;
			}
		});
	}

	/**
	 * The masterType codes "1" to "5" select the vaccine, outcome, level, institute and
	 * comorbidity masters. The response is parsed into the matching list and name fields, then
	 * codes 1 to 4 open a picker and code 5 fills the disease RecyclerView. Any other code sends
	 * the request with no fields set and ignores a successful reply.
	 */
	public final void loadMasterData(final String masterType)
	{
		getProgressDialog().show();

		MasterAuthRequest masterRequest = new MasterAuthRequest(null, null, null, null, 15);

		if(masterType.equals("1"))
		{
			masterRequest.setSelectType("all");
			masterRequest.setSelectMasterType("v_type_new");
			masterRequest.setTypeId("0");
		}
		else if(masterType.equals("2"))
		{
			masterRequest.setSelectType("all");
			masterRequest.setSelectMasterType("idspoutcome");
			masterRequest.setTypeId("0");
		}
		else if(masterType.equals("3"))
		{
			masterRequest.setSelectType("all");
			masterRequest.setSelectMasterType("idspinsleveladmitted");
			masterRequest.setTypeId("0");
		}
		else if(masterType.equals("4"))
		{
			masterRequest.setSelectType("id");
			masterRequest.setSelectMasterType("hnamebydisidnewapp");
			// Institutes are filtered by the level chosen earlier and by the employee's district
			// from preferences. If no level was picked, the default "0" is sent.
			masterRequest.setHsLevelId(selectedLevelId);
			masterRequest.setTypeId(getPrefs().getString("empDistrictId", ""));
		}
		else if(masterType.equals("5"))
		{
			masterRequest.setSelectType("all");
			masterRequest.setSelectMasterType("idspcom");
			masterRequest.setHsLevelId("");
			masterRequest.setTypeId("0");
		}

		String json = new Gson().toJson(masterRequest);
		ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.health.example/api/app/citizen/services/v1/get-common-master-data");
		builder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
		builder.addByteBody(json.getBytes(StandardCharsets.UTF_8));
		builder.setContentType("application/json");
		builder.setPriority(Priority.HIGH);

		new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				try
				{
					// The dialog is dismissed first, so it closes even if parsing below throws.
					getProgressDialog().dismiss();
					AppUtils.logDebug(String.valueOf(response));
					if(response != null && response.getInt("response") == 1)
					{
						AppUtils.logDebug("successResponse");
						if(masterType.equals("1"))
						{
							JSONArray dataArray = response.getJSONArray("data");
							Type type = new VaccineListToken().getType();
							// Gson needs the TypeToken subclass to keep the generic List element
							// type, which erasure would otherwise drop.
							vaccineList = new Gson().fromJson(dataArray.toString(), type);
							// The names are cleared and rebuilt from the list, so name i always
							// describes list item i when a dialog position maps back to the list.
							// A null name becomes the text "null".
							vaccineNames.clear();

							for(int i = 0; i < vaccineList.size(); i++)
							{
								vaccineNames.add(String.valueOf(vaccineList.get(i).getMasterKeyName()));
							}

							showVaccinationTypeDialog(EmpSelfInspectionActivity.this);
						}
						else if(masterType.equals("2"))
						{
							JSONArray dataArray = response.getJSONArray("data");
							Type type = new OutcomeListToken().getType();
							outcomeList = new Gson().fromJson(dataArray.toString(), type);
							outcomeNames.clear();

							for(int i = 0; i < outcomeList.size(); i++)
							{
								outcomeNames.add(String.valueOf(outcomeList.get(i).getMasterKeyName()));
							}

							showOutcomeDialog(EmpSelfInspectionActivity.this);
						}
						else if(masterType.equals("3"))
						{
							JSONArray dataArray = response.getJSONArray("data");
							Type type = new LevelListToken().getType();
							levelList = new Gson().fromJson(dataArray.toString(), type);
							levelNames.clear();

							for(int i = 0; i < levelList.size(); i++)
							{
								levelNames.add(String.valueOf(levelList.get(i).getMasterKeyName()));
							}

							showLevelDialog(EmpSelfInspectionActivity.this);
						}
						else if(masterType.equals("4"))
						{
							JSONArray dataArray = response.getJSONArray("data");
							Type type = new InstituteListToken().getType();
							instituteList = new Gson().fromJson(dataArray.toString(), type);
							instituteNames.clear();

							for(int i = 0; i < instituteList.size(); i++)
							{
								instituteNames.add(String.valueOf(instituteList.get(i).getMasterKeyName()));
							}

							showInstituteDialog(EmpSelfInspectionActivity.this);
						}

						else if(masterType.equals("5"))
						{
							JSONArray dataArray = response.getJSONArray("data");
							Type type = new DiseaseListToken().getType();
							// The whole disease list is replaced, so flags ticked earlier are lost
							// on reload.
							diseaseList = new Gson().fromJson(dataArray.toString(), type);
							diseaseNames.clear();

							for(int i = 0; i < diseaseList.size(); i++)
							{
								diseaseNames.add(String.valueOf(diseaseList.get(i).getMasterKeyName()));
							}

							// An empty result leaves the RecyclerView as it was and creates no
							// adapter.
							if(!diseaseList.isEmpty())
							{
								((RecyclerView) findViewById(R.id.recyclerdisease)).setLayoutManager(new LinearLayoutManager(EmpSelfInspectionActivity.this));
								// The activity is passed as the FlagCallback, so ticking an item
								// calls onFlagChanged.
								diseaseAdapter = new DiseaseAdapter(EmpSelfInspectionActivity.this, diseaseList, EmpSelfInspectionActivity.this);
								((RecyclerView) findViewById(R.id.recyclerdisease)).setAdapter(diseaseAdapter);
							}
						}
					}
					else
					{
						if(response != null)
						{
							String responseMessage = response.getString("sys_message");
							if(responseMessage != null)
							{
								AppUtils.showToast(responseMessage, EmpSelfInspectionActivity.this, Toast.LENGTH_LONG);
							}
						}
					}
				}
				catch(Exception ex)
				{
					com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(ex.toString());
				}
			}

			@Override
			public void onError(ANError error)
			{
				getProgressDialog().dismiss();
				if(error != null)
				{
					if(error.getErrorBody() != null)
					{
						AppUtils.logDebug(error.getErrorBody());
					}
				}
			}
		});

	}

	/**
	 * Finds entries by masterId and copies the new flag onto every match. Objects.equals is
	 * null-safe, so two null ids also match. The adapter then gets the list back and redraws
	 * everything.
	 */
	@Override
	public void onFlagChanged(Vaccines item, boolean flag)
	{
		int len = diseaseList.size();
		// The guard is needed because the do-while body would otherwise read index 0 of an empty
		// list.
		if(len > 0)
		{
			int i = 0;
			do
			{
				int next = i + 1;
				if(Objects.equals(diseaseList.get(i).getMasterId(), item.getMasterId()))
				{
					diseaseList.get(i).setFlag(flag);
				}
				i = next;
			}
			while(i < len);
		}

		diseaseAdapter.diseases = diseaseList;
		diseaseAdapter.notifyDataSetChanged();
	}

	/**
	 * The four picker builders differ only in title, name list and the integer code given to
	 * SelectionDialogListener, which tells the listener which list the tapped position belongs to.
	 */
	public static final void showInstituteDialog(final EmpSelfInspectionActivity mActivity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle(mActivity.getString(R.string.select_institution));
		builder.setCancelable(true);
		// Tapped position i corresponds to instituteList item i because both lists were rebuilt
		// together.
		builder.setItems(mActivity.instituteNames.toArray(new String[0]), new SelectionDialogListener(mActivity, 3));
		DialogUtils.showDialog(builder, true);
	}

	public static final void showLevelDialog(final EmpSelfInspectionActivity mActivity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle(mActivity.getString(R.string.select_level));
		builder.setCancelable(true);
		builder.setItems(mActivity.levelNames.toArray(new String[0]), new SelectionDialogListener(mActivity, 0));
		DialogUtils.showDialog(builder, true);
	}

	public static final void showOutcomeDialog(final EmpSelfInspectionActivity mActivity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle(mActivity.getString(R.string.select_outcome));
		builder.setCancelable(true);
		builder.setItems(mActivity.outcomeNames.toArray(new String[0]), new SelectionDialogListener(mActivity, 4));
		DialogUtils.showDialog(builder, true);
	}

	public static final void showVaccinationTypeDialog(final EmpSelfInspectionActivity mActivity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle(mActivity.getString(R.string.vaccination_type));
		builder.setCancelable(true);
		builder.setItems(mActivity.vaccineNames.toArray(new String[0]), new SelectionDialogListener(mActivity, 5));
		DialogUtils.showDialog(builder, true);
	}

	/**
	 * The dialog cannot be cancelled, so only the Ok button closes it.
	 */
	public final void showNoPatientDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(EmpSelfInspectionActivity.this);
		builder.setCancelable(false);
		builder.setMessage("No active HI patient assigned available for you.");
		builder.setPositiveButton("Ok", DismissDialogListener.instance);
		builder.show();
	}

	public final void requestLocationPermission()
	{
		// Fine and coarse location are requested together, and LocationPermissionListener starts
		// the provider only if both are granted.
		PermissionRequest request = ((PermissionRequestBuilder) PermissionsBuilderKt.permissionsBuilder(this, "android.permission.ACCESS_FINE_LOCATION",
				"android.permission.ACCESS_COARSE_LOCATION")).build();
		request.addListener(new LocationPermissionListener(request, this));
		request.send();
	}

	/**
	 * Clears the form for the next member. Only masterId and the two dose dates are reset, so the
	 * selected vaccine, outcome, level and institute ids keep their last values.
	 */
	public final void resetForm()
	{
		((EditText) findViewById(R.id.edtCurrentTemp)).getText().clear();
		((EditText) findViewById(R.id.edtSpo2)).getText().clear();
		((EditText) findViewById(R.id.edtPulseRate)).getText().clear();
		((CheckBox) findViewById(R.id.checkDoctorCall)).setChecked(false);
		((CheckBox) findViewById(R.id.checkLossOfSmellTaste)).setChecked(false);
		((CheckBox) findViewById(R.id.checkFlu)).setChecked(false);
		((CheckBox) findViewById(R.id.checkRespiratory)).setChecked(false);
		((EditText) findViewById(R.id.edtRemarks)).getText().clear();
		((TextView) findViewById(R.id.txtMember)).setText(getString(R.string.select_family_member));
		((EditText) findViewById(R.id.edtComOthers)).getText().clear();
		((CheckBox) findViewById(R.id.checkFatehKit)).setChecked(false);
		// A submit made before choosing another member will send "0" as the member id.
		masterId = "0";
		((CheckBox) findViewById(R.id.checkoutcome)).setChecked(false);
		((RadioButton) findViewById(R.id.radioyes)).setChecked(false);
		((RadioButton) findViewById(R.id.radiono)).setChecked(false);
		((RadioButton) findViewById(R.id.radioyestracebale)).setChecked(true);
		((RadioButton) findViewById(R.id.radionotracebale)).setChecked(false);
		((RadioGroup) findViewById(R.id.radiogroup)).clearCheck();
		// Display and API dates are cleared together so they cannot disagree.
		firstDoseDate = "";
		firstDoseApiDate = "";
		secondDoseDate = "";
		secondDoseApiDate = "";
		((LinearLayout) findViewById(R.id.linear_all)).setVisibility(View.VISIBLE);
		if(((LinearLayout) findViewById(R.id.viewComordibities)).getVisibility() == View.VISIBLE)
		{
			((LinearLayout) findViewById(R.id.viewComordibities)).setVisibility(View.GONE);
		}
		if(((LinearLayout) findViewById(R.id.viewvaccination)).getVisibility() == View.VISIBLE)
		{
			((LinearLayout) findViewById(R.id.viewvaccination)).setVisibility(View.GONE);
		}
		if(((LinearLayout) findViewById(R.id.viewFatehKitDelivered)).getVisibility() == View.VISIBLE)
		{
			((LinearLayout) findViewById(R.id.viewFatehKitDelivered)).setVisibility(View.GONE);
		}

		((EditText) findViewById(R.id.edtMobile)).requestFocus();
	}
}
