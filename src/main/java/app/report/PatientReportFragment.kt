/*
 * Shows a patient report for one district picked by the user. On view creation it posts an
 * authorized request for the district list, and once patients holds that list the district picker
 * opens on tap. Picking a district in SelectDistrictDialog stores its name and id and calls
 * loadPatientData, which posts that id and fills the patient RecyclerView from the reply. Each
 * request shows the shared loader first, and each callback shown here dismisses it before anything
 * else; the shown error handlers send the user to MainActivity with requestFrom set to 1.
 */
package app.report

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.GsonFactory
import app.adapter.PatientAdapter
import app.api.models.DistrictSelection
import app.api.models.PatientDistrictRequest
import app.listeners.HeaderHelper
import app.model2.Districts
import app.model2.PatientRecord
import app.util.createLoaderDialog
import app.util.logDebug
import app.util.showToast
import com.google.gson.Gson
import `in`.gov.almerel.cova.MainActivity
import `in`.gov.almerel.cova.R
import org.json.JSONObject
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener

class PatientReportFragment : Fragment() {

    lateinit var sharedPreferences: SharedPreferences
    /**
     * Read from the fragment arguments in onViewCreated; stays "0" when the argument is missing.
     */
    @JvmField var districtId: String = "0"

    /**
     * Set from a successful district reply; until then the picker tap is ignored.
     */
    lateinit var patients: List<Districts>

    val populateUrl: String =
        "https://portal.example/api/common/v1/populate-entities"

    /**
     * District names appended in reply order on each successful district reply; nothing here
     * clears it.
     */
    @JvmField var entityNames: ArrayList<CharSequence> = ArrayList()

    /**
     * Set only by a district selection, which always happens before loadPatientData passes it to
     * the adapter.
     */
    lateinit var selectedDistrict: String

    /**
     * District id sent in the patient request, taken from the dialog selection.
     */
    @JvmField var patientDistrictId = "0"

    /**
     * Shared progress dialog, shown before each request and dismissed at the start of each
     * callback.
     */
    lateinit var loader: Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frame_sc_detailed_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        districtId = arguments?.getString("districtId", "0") ?: "0" // Default to "0" if not found
        loader = createLoaderDialog(requireContext())
        sharedPreferences =
            requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE)
        requireView().findViewById<ImageView>(R.id.imgBack)
            .setOnClickListener { requireActivity().onBackPressed() }

        loader.show()
        val districtSelection = DistrictSelection()
        // Serializes a DistrictSelection, configured through GsonFactory with the shown arguments,
        // into the JSON request body.
        val params = GsonFactory.createGson(districtSelection, "", "district_lgd", "1", "").toJson(districtSelection)
        val districtRequest = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>(populateUrl).apply {
            // Takes the Authorization value from the "userToken" preference with the "Bearer "
            // prefix.
            HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", this, "Authorization")
            addByteBody(params.toByteArray())
            setContentType("application/json")
            setPriority(Priority.HIGH)
        }
        // The request runs asynchronously and its reply goes to app.report.DistrictCallback built
        // with this fragment, so the click listener below is set before any district list arrives.
        ANRequest<ANRequest<*>>(districtRequest).getAsJSONObject(app.report.DistrictCallback(this))
        requireView().findViewById<FrameLayout>(R.id.viewSelectDistrict).setOnClickListener {
            // With no district list yet there is nothing to pick, so the tap does nothing.
            if (!::patients.isInitialized) return@setOnClickListener
            SelectDistrictDialog(districts = patients).apply {
                onSelectDistrictListener = object : SelectDistrictDialog.OnSelectDistrictListener {
                    // Name and id are stored before loadPatientData runs, because it sends
                    // patientDistrictId and hands selectedDistrict to the adapter.
                    override fun onSelectDistrict(name: String, locationCode: String,districtId: String) {
                        selectedDistrict = name
                        patientDistrictId = districtId
                        this@PatientReportFragment.requireView().findViewById<TextView>(R.id.tvSetDistrictName).text =
                            name
                        loadPatientData()
                    }
                }
            }.show(requireActivity().supportFragmentManager, SelectDistrictDialog.TAG)
        }
    }
    fun loadPatientData(){
        loader.show()
        // The body carries only the district id chosen in the dialog.
        val objPatientDistrict = PatientDistrictRequest().apply {
            setDistrictId(patientDistrictId)
        }
        val params = Gson().toJson(objPatientDistrict)

        val fetchPatientDataUrl =
            "https://records.example/api/citizen/services/v1/get-patient-data"
        val patientRequest = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>(fetchPatientDataUrl).apply {
            HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", this, "Authorization")
            addByteBody(params.toByteArray())
            setContentType("application/json")
            setPriority(Priority.HIGH)
        }
        ANRequest<ANRequest<*>>(patientRequest).getAsJSONObject(object : JSONObjectRequestListener {
            override fun onError(apiError: ANError?) {
               loader.dismiss()
                apiError?.errorBody?.let { logDebug(it) }
                // On request failure the user is sent to MainActivity, flagged with requestFrom 1.
                val i = Intent(requireContext(), MainActivity::class.java)
                i.putExtra("requestFrom", 1)
                startActivity(i)
            }
            override fun onResponse(jsonArray: JSONObject?) {
                loader.dismiss()
                logDebug("$jsonArray")
                // A usable reply has response 1 and a patient array under data[0].objService; any
                // other code shows the server's sys_message as a long toast.
                if (jsonArray?.getInt("response") == 1) {
                    val objArray = jsonArray.getJSONArray("data")
                    val objService = objArray.get(0) as JSONObject
                    val arrService = objService.getJSONArray("objService")
                    // PatientListType keeps the List<PatientRecord> element type, which Gson needs
                    // to build typed records from the array.
                    val itemType = PatientListType().type
                    val patient: List<PatientRecord> = Gson().fromJson(arrService.toString(), itemType)
                    if (patient.isNotEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.recyclerPatients).layoutManager =
                            LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                        requireView().findViewById<RecyclerView>(R.id.recyclerPatients).adapter =
                            PatientAdapter(requireContext(),patient,selectedDistrict)

                    } else {
                        // Clearing the adapter removes rows left from an earlier district when the
                        // new one has no patients.
                        requireView().findViewById<RecyclerView>(R.id.recyclerPatients).adapter = null
                        showToast(getString(R.string.no_record_found), requireContext())
                    }
                } else {
                    if (jsonArray != null) {
                        jsonArray.getString("sys_message")?.let {
                            showToast(it, requireContext(), Toast.LENGTH_LONG)
                        }
                    }
                }
            }
        })
    }
    /**
     * Handles a district-list reply: a non-empty data array is stored in patients and its names
     * added to entityNames, while an empty array leaves patients unset.
     */
    private inner class DistrictCallback : JSONObjectRequestListener {
        override fun onError(apiError: ANError?) {
            loader.dismiss()
            println("onFailure: ${apiError?.errorBody}")
            val i = Intent(requireContext(), MainActivity::class.java)
            i.putExtra("requestFrom", 1)
            startActivity(i)
        }

        override fun onResponse(response: JSONObject?) {
            loader.dismiss()
            // A null reply or any code other than 1 only prints a line and sets nothing.
            if (response?.getInt("response") == 1) {
                val entities = response.getJSONArray("data")
                val stateLists: List<Districts> =
                    Gson().fromJson(entities.toString(), Array<Districts>::class.java).toList()
                if (stateLists.isNotEmpty()) {
                    patients = stateLists
                    stateLists.forEach { state ->
                        entityNames.add(state.getDistrictName())
                    }
                    logDebug("Entity Names-> $entityNames")
                }
            } else {
                println("onResponse: NULL")
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
