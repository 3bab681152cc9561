/*
 * Collects a start and end date through two date picker dialogs and posts them, with the stored
 * employee id and bearer token, as a JSON body to a records endpoint. Both pickers hand this
 * activity and a 0 (start) or 1 (end) flag to DatePickerListener, and the date fields are public
 * so that outside code can fill them. Choosing a start date clears any chosen end date, and an end
 * date can only be picked once a start date exists. onSubmit checks both dates, then passes the
 * network reply to ApiResponseHandler.
 */
package `in`.gov.almerel.cova.Frames.Employee.Tester

import android.app.DatePickerDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.listeners.ViewClickListener
import app.tester.ApiResponseHandler
import app.tester.DatePickerListener
import app.tester.FormInput
import com.google.gson.Gson
import `in`.gov.almerel.cova.R
import com.androidnetworking.common.Priority
import app.util.isNetworkAvailable
import base.BaseActivity
import java.util.Calendar
import com.androidnetworking.AndroidNetworking

class FormSubmissionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var statusView: TextView
    lateinit var startDateView: TextView
    lateinit var endDateView: TextView
    /**
     * The start and end strings go into the request body; an empty string means not chosen yet.
     */
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    /**
     * Display forms of the two dates, used only in the status text shown while fetching.
     */
    @JvmField var fromDisplay = ""
    @JvmField var toDisplay = ""
    lateinit var progressBar: ProgressBar
    lateinit var startCalendar: Calendar
    lateinit var endCalendar: Calendar

    /**
     * Also creates the notification channel on API 26 and up; creating a channel whose id already
     * exists does not make a second one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form_submission)

        progressBar = findViewById(R.id.progressBar)
        statusView = findViewById(R.id.textView)
        startDateView = findViewById(R.id.startDate)
        endDateView = findViewById(R.id.endDate)
        startCalendar = Calendar.getInstance()
        // both pickers share the same calendar instance
        endCalendar = startCalendar

        //  set notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val description = getString(R.string.app_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("2021", name, importance)
            channel.description = description

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        findViewById<ImageView>(R.id.imgBack).setOnClickListener(ViewClickListener(this))
    }

    /**
     * Checks run in order, so when both dates are empty only required_dates is shown, not the two
     * single-date messages. errorMessage stays 0 only on the request branch, which returns before
     * the Toast.
     */
    fun onSubmit(view: View) {
        var errorMessage = 0
        if (startDate.isEmpty() && endDate.isEmpty()) {
            errorMessage = R.string.required_dates
        } else if (startDate.isEmpty()) {
            errorMessage = R.string.required_start_date
        } else if (endDate.isEmpty()) {
            errorMessage = R.string.required_end_date
        } else {
            statusView.text = "Fetching records from $fromDisplay to $toDisplay"
            // If the stored employee id is null, the method returns quietly, with the status text
            // set but no request sent.
            val empId = getPrefs().getString("empId", "") ?: return
            val formInput = FormInput(
                null,
                startDate,
                endDate,
                empId,
                1
            )
            if (isNetworkAvailable(this)) {
                progressBar.visibility = View.VISIBLE

                // The progress bar is shown here but is not hidden in this class.
                AndroidNetworking.post("https://health-api.example/api/records/citizen/idsp/v1/fetch-rtpcr-data-all")
                    .apply {
                        addByteBody(Gson().toJson(formInput).toByteArray())
                        addHeaders(
                            "Authorization",
                            "Bearer ${getPrefs().getString("userToken", "")}"
                        )
                        setContentType("application/json")
                        setPriority(Priority.HIGH)
                    }.build().getAsJSONObject(ApiResponseHandler(this@FormSubmissionActivity))
            } else {
                statusView.text = getString(R.string.required_internet)
            }
            return
        }
        Toast.makeText(this, getString(errorMessage), Toast.LENGTH_LONG).show()
    }

    /**
     * An end date cannot be picked before a start date. After that the picker opens on the shared
     * calendar's date.
     */
    fun selectEndDate(view: View) {
        if (startDate.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.required_start_date),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val year = endCalendar[Calendar.YEAR]
        val month = endCalendar[Calendar.MONTH]
        val day = endCalendar[Calendar.DATE]
        // 1 marks the end date picker
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerListener(this, 1),
            endCalendar[Calendar.YEAR],
            endCalendar[Calendar.MONTH],
            endCalendar[Calendar.DATE]
        )
        endCalendar.add(Calendar.YEAR, 0)
        // endCalendar is the same object as startCalendar, so the earliest end date is whatever
        // time that shared calendar holds. The latest is now.
        datePickerDialog.datePicker.minDate = endCalendar.timeInMillis
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    /**
     * Clears the end date, its label and the status text, so an end date tied to an earlier start
     * is never sent with a new start.
     */
    fun selectStartDate(view: View) {
        endDate = ""
        toDisplay = ""
        endDateView.text = getString(R.string.select_end_date)
        statusView.text = ""

        val year = startCalendar[Calendar.YEAR]
        val month = startCalendar[Calendar.MONTH]
        val day = startCalendar[Calendar.DATE]
        // 0 marks the start date picker
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerListener(this, 0),
            startCalendar[Calendar.YEAR],
            startCalendar[Calendar.MONTH],
            startCalendar[Calendar.DATE]
        )
        startCalendar.add(Calendar.YEAR, 0)
        // Dates after today cannot be picked.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }
}
