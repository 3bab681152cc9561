/*
 * Gson type token for a list of EmployeePatientListResponse objects read from JSON.
 */
package app.dashboard;

import com.google.gson.reflect.TypeToken;
import app.model2.EmployeePatientListResponse;

import java.util.List;

public final class PatientListToken extends TypeToken<List<? extends EmployeePatientListResponse>> {
}
