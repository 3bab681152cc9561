/*
 * One DialogInterface.OnClickListener serves the dialogs of many screens. Each public constructor
 * pairs the owner it is given with a kind code, and onClick switches on that code, casts the owner
 * back to the matching type and acts on it. Only the constructors set kind and owner, and each one
 * fixes the kind from the owner's declared type, so every cast in onClick matches its case. The
 * list-picker kinds use which as a position into the owner's own lists, write the picked name and
 * id back into the owner's public fields and show the name in a TextView. The other kinds call an
 * action on the owner, such as a logout, a submit or a network request.
 */
package app.spinner;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.adapter.FluCenterLabAdapter;
import app.frames.HospitalsFragment;
import app.frames.SymptomsFragment;
import app.login.LoginFragment;
import app.model.flu.DataItemLab;
import app.model2.Districts;
import app.model2.Tehsil;
import app.police.callbacks.MarkCompletedUpdateCallback;
import app.report.PatientReportFragment;
import app.ui.HospitalListFragment;
import app.ui.SplashFragment;
import app.ui.TrainBookingFragment;
import in.gov.almerel.cova.Activities.ReportInterStateTravel;
import in.gov.almerel.cova.Frames.CytaTo.CytaToQuizFrame;
import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Police.MarkCompletedFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;
import in.gov.almerel.cova.Frames.SelfInspectionFrame;
import in.gov.almerel.cova.Frames.ValvaVelFrame;
import in.gov.almerel.cova.R;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

/**
 * Positive-button or picked-item handler of the owner's dialog. The constructor used names the owner,
 * and the owner decides what the click does.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Kind codes, one per case of onClick, except NO_RECORD_OK, which has no case of its own and
     * is handled by the default branch.
     */
    public static final int ROOT_BLOCKED = 0;
    public static final int UPDATE_APP = 1;
    public static final int LOGOUT = 2;
    public static final int HOSPITALS_DISTRICT = 3;
    public static final int LABS_DISTRICT = 4;
    public static final int PATIENTS_DISTRICT = 5;
    public static final int TRAVEL_DISTRICT = 6;
    public static final int PASS_TYPE = 7;
    public static final int FAMILY_MEMBER = 8;
    public static final int RESET_SYMPTOMS = 9;
    public static final int MARK_DEPARTED = 10;
    public static final int TRAIN_BOOKING = 11;
    public static final int NO_RECORD_OK = 12;
    public static final int SUBMIT_QUIZ = 13;

    /**
     * Set once by the private constructor and final, so a handler stays bound to one action and
     * one owner for its whole life.
     */
    public final int kind;
    /**
     * Held as Object and cast in onClick according to kind. The handler keeps a reference to the
     * owner for as long as the dialog keeps this listener.
     */
    public final Object owner;

    public DialogClickHandler(SplashFragment fragment) {
        this(ROOT_BLOCKED, fragment);
    }

    public DialogClickHandler(LoginFragment fragment) {
        this(UPDATE_APP, fragment);
    }

    /**
     * Five dashboard screens share LOGOUT, and onClick tells them apart with instanceof.
     */
    public DialogClickHandler(BLODashboardFrame frame) {
        this(LOGOUT, frame);
    }

    public DialogClickHandler(HospitalAdminDashboard frame) {
        this(LOGOUT, frame);
    }

    public DialogClickHandler(HrmsDashFrame frame) {
        this(LOGOUT, frame);
    }

    public DialogClickHandler(PCDashboardFrame frame) {
        this(LOGOUT, frame);
    }

    public DialogClickHandler(TesterDashboardFrame frame) {
        this(LOGOUT, frame);
    }

    public DialogClickHandler(HospitalsFragment fragment) {
        this(HOSPITALS_DISTRICT, fragment);
    }

    public DialogClickHandler(HospitalListFragment fragment) {
        this(LABS_DISTRICT, fragment);
    }

    public DialogClickHandler(PatientReportFragment fragment) {
        this(PATIENTS_DISTRICT, fragment);
    }

    public DialogClickHandler(ReportInterStateTravel frame) {
        this(TRAVEL_DISTRICT, frame);
    }

    public DialogClickHandler(ValvaVelFrame frame) {
        this(PASS_TYPE, frame);
    }

    public DialogClickHandler(SelfInspectionFrame frame) {
        this(FAMILY_MEMBER, frame);
    }

    public DialogClickHandler(SymptomsFragment fragment) {
        this(RESET_SYMPTOMS, fragment);
    }

    public DialogClickHandler(MarkCompletedFrame frame) {
        this(MARK_DEPARTED, frame);
    }

    public DialogClickHandler(TrainBookingFragment fragment) {
        this(TRAIN_BOOKING, fragment);
    }

    /**
     * This is the kind that reaches the default branch of onClick.
     */
    public DialogClickHandler(SearchableSpinnerAdapter adapter) {
        this(NO_RECORD_OK, adapter);
    }

    public DialogClickHandler(CytaToQuizFrame frame) {
        this(SUBMIT_QUIZ, frame);
    }

    /**
     * The only place the fields are set. Being private, it is reached only through the typed
     * constructors, which keeps kind and the owner's type paired.
     */
    private DialogClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case ROOT_BLOCKED:
                // The device failed the root check: the app closes.
                ((SplashFragment) owner).requireActivity().finishAffinity();
                return;
            case UPDATE_APP: {
                LoginFragment fragment = (LoginFragment) owner;
                // The dialog is dismissed before the store page starts. The store address ends
                // with this app's package name, so a package a.b gives ...details?id=a.b.
                dialog.dismiss();
                fragment.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
                return;
            }
            case LOGOUT:
                // The four named dashboards are checked in turn. Any other owner is taken to be
                // the tester dashboard, the only remaining type a LOGOUT constructor accepts.
                if (owner instanceof BLODashboardFrame) {
                    ((BLODashboardFrame) owner).logout();
                } else if (owner instanceof HospitalAdminDashboard) {
                    ((HospitalAdminDashboard) owner).logout();
                } else if (owner instanceof HrmsDashFrame) {
                    ((HrmsDashFrame) owner).logout();
                } else if (owner instanceof PCDashboardFrame) {
                    ((PCDashboardFrame) owner).logout();
                } else {
                    ((TesterDashboardFrame) owner).logout();
                }
                return;
            case HOSPITALS_DISTRICT: {
                // Position 0 is "All"; the other names come from districtList.
                HospitalsFragment fragment = (HospitalsFragment) owner;
                fragment.selectedDistrictName = fragment.districtNames.get(which).toString();
                // The id starts at "0", so it stays "0" for position 0 and for any name with no
                // matching district. From position 1 on, the id is the code of the first district
                // whose name equals the picked name.
                fragment.selectedDistrictId = "0";
                if (which > 0) {
                    for (Districts district : fragment.districtList) {
                        if (fragment.selectedDistrictName.equals(district.getDistrictName())) {
                            fragment.selectedDistrictId = district.getDistrictCode();
                            break;
                        }
                    }
                }
                ((TextView) fragment.requireView().findViewById(R.id.txtDistrictName)).setText(fragment.selectedDistrictName);
                // The hospitals tab lists by district; the labs tab reloads its master list.
                if (fragment.selectedIndex == 0) {
                    fragment.refreshList(false);
                } else {
                    fragment.loadHospitals();
                }
                return;
            }
            case LABS_DISTRICT: {
                // Position 0 is the all-labs entry; the other names come from labs.
                HospitalListFragment fragment = (HospitalListFragment) owner;
                fragment.selectedDistrictName = fragment.districtNames.get(which).toString();
                // As for hospitals, the id stays "0" when position 0 is picked or when no lab
                // record matches. Otherwise it is the master id of the first record whose master
                // key name equals the picked name.
                fragment.selectedDistrictId = "0";
                if (which > 0) {
                    for (Tehsil lab : fragment.labs) {
                        if (fragment.selectedDistrictName.equals(lab.getMasterKeyName())) {
                            fragment.selectedDistrictId = lab.getMasterId();
                            break;
                        }
                    }
                }
                ((TextView) fragment.requireView().findViewById(R.id.txtDistrict)).setText(fragment.selectedDistrictName);
                // All labs are loaded again; a district shows its own labs out of the loaded list.
                if (which == 0) {
                    fragment.loadList();
                } else {
                    // Filters the labs already held in hospitals by district id, with no new
                    // request. If the picked district's id is "3", only the labs whose district id
                    // is "3" go into the new adapter.
                    List<DataItemLab> districtLabs = new ArrayList<>();
                    for (DataItemLab lab : fragment.hospitals) {
                        if (fragment.selectedDistrictId.equals(lab.getDistrictId())) {
                            districtLabs.add(lab);
                        }
                    }
                    ((RecyclerView) fragment.requireView().findViewById(R.id.recyclerHospitals)).setAdapter(new FluCenterLabAdapter(fragment.requireContext(), districtLabs));
                    // The no-record text follows the filtered list: it is shown when no lab
                    // matched and hidden otherwise.
                    fragment.requireView().findViewById(R.id.txtNoRecordFound1).setVisibility(districtLabs.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case PATIENTS_DISTRICT: {
                PatientReportFragment fragment = (PatientReportFragment) owner;
                // The name is looked up in patients, which holds district records. The id is
                // assigned only on a match, and the patient data is then loaded for whatever
                // district id is held at that point.
                String name = fragment.entityNames.get(which).toString();
                fragment.selectedDistrict = name;
                for (Districts district : fragment.patients) {
                    if (name.equals(district.getDistrictName())) {
                        fragment.patientDistrictId = district.getDistrictCode();
                        break;
                    }
                }
                ((TextView) fragment.requireView().findViewById(R.id.tvSetDistrictName)).setText(name);
                fragment.loadPatientData();
                return;
            }
            case TRAVEL_DISTRICT: {
                ReportInterStateTravel frame = (ReportInterStateTravel) owner;
                // Only the chosen name, id and label change here; no reload is started.
                frame.districtName = frame.selectedDistrictNames.get(which).toString();
                for (Districts district : frame.districts) {
                    if (frame.districtName.equals(district.getDistrictName())) {
                        frame.selectedDistrictId = district.getDistrictCode();
                        break;
                    }
                }
                ((TextView) frame.findViewById(R.id.txtSelectDistrict)).setText(frame.districtName);
                return;
            }
            case PASS_TYPE: {
                // The pass type's position picks the form: 0 citizen, 1 vendor, 2 essential services.
                ValvaVelFrame frame = (ValvaVelFrame) owner;
                frame.selectedPassType = frame.passTypeNames.get(which).toString();
                // The same position indexes passTypeNames and passTypes, so both lists must hold
                // the pass types in one order. The record id of the picked entry is kept alongside
                // its name.
                frame.selectedPassData = frame.passTypes.get(which).getRecordId();
                frame.showFragment(which);
                return;
            }
            case FAMILY_MEMBER: {
                // memberLabels is rebuilt with familyMembers, one label per member.
                SelfInspectionFrame frame = (SelfInspectionFrame) owner;
                frame.selectedMember = frame.memberLabels.get(which).toString();
                // The member id is taken by position from familyMembers, not by matching names, so
                // two members with the same label still give distinct ids.
                frame.selectedMemberId = frame.familyMembers.get(which).getMasterId();
                ((TextView) frame.findViewById(R.id.txtMember)).setText(frame.selectedMember);
                return;
            }
            case RESET_SYMPTOMS:
                // Saves every answer as false; the form then reloads from the server.
                ((SymptomsFragment) owner).submitSymptoms(false);
                return;
            case MARK_DEPARTED: {
                // Marks the selected members of the fetched registration as departed.
                MarkCompletedFrame frame = (MarkCompletedFrame) owner;
                // The progress dialog is shown before the request is sent, and the reply goes to
                // MarkCompletedUpdateCallback together with the frame.
                frame.getProgressDialog().show();
                ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://service.example/api/app/citizen/services/v1/covid-help-update-board-status");
                builder.setPriority(Priority.HIGH);
                builder.setContentType("application/json");
                // The body is the JSON text from buildMarkDepartedJson, sent as UTF-8 bytes. The
                // content type is set to JSON just before it.
                builder.addByteBody(frame.buildMarkDepartedJson().getBytes(StandardCharsets.UTF_8));
                // The token saved under userToken is sent as a bearer token.
                builder.addHeaders("Authorization", "Bearer " + frame.getPrefs().getString("userToken", ""));
                // getAsJSONObject sends the request asynchronously, so onClick returns while it is
                // still running.
                new ANRequest<>(builder).getAsJSONObject(new MarkCompletedUpdateCallback(frame));
                return;
            }
            case TRAIN_BOOKING:
                // A static method that is given the fragment, unlike the other kinds, which call
                // an instance method on the owner.
                TrainBookingFragment.submitBoardStatus((TrainBookingFragment) owner);
                return;
            case SUBMIT_QUIZ:
                ((CytaToQuizFrame) owner).submitQuiz();
                return;
            default:
                // Lets the next empty search show this dialog again.
                ((SearchableSpinnerAdapter) owner).dialogShown = false;
                dialog.dismiss();
        }
    }
}
