/*
 * A DialogFragment listing the given districts. The tapped row's position indexes both the name
 * array and the districts list, so the two stay in the same order.
 */
package app.report

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.model2.Districts
import `in`.gov.almerel.cova.R

/**
 * The district picker of PatientReportFragment: the districts by name; a pick
 * hands the name and the district code to the listener and closes the dialog.
 */
class SelectDistrictDialog(private val districts: List<Districts> = emptyList()) : DialogFragment() {

    /**
     * With no listener set, a pick only closes the dialog.
     */
    var onSelectDistrictListener: OnSelectDistrictListener? = null

    interface OnSelectDistrictListener {
        fun onSelectDistrict(name: String, locationCode: String, districtId: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = districts.map { it.districtName.toString() }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.select_district))
            .setItems(names) { _, which ->
                val code = districts[which].districtCode.toString()
                // The district code is passed as both locationCode and districtId.
                onSelectDistrictListener?.onSelectDistrict(names[which], code, code)
            }
            .create()
    }

    companion object {
        const val TAG = "SelectDistrictDialog"
    }
}
