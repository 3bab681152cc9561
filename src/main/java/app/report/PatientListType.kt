package app.report

import app.model2.PatientRecord
import com.google.gson.reflect.TypeToken

// Captures the generic list type for Gson deserialization.
class PatientListType : TypeToken<List<PatientRecord>>()
