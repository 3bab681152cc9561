package app.report

import app.model2.PatientRecord
import app.json.a_2

// Captures the generic list type for Gson deserialization.
class PatientListType : a_2<List<PatientRecord>>()
