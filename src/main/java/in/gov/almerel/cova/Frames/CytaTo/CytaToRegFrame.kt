/*
 * Registration form of the CytaTo section. A photo must be picked first, through a
 * camera-or-gallery dialog whose result returns as request 1202 and is kept in photoFile. register
 * then posts the four text fields and the photo as Base64. The screen closes when the server
 * answers with response 1.
 */
package `in`.gov.almerel.cova.Frames.CytaTo

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.actions.DialogChoiceListener
import app.util.readFileAsBase64
import app.util.showToast
import base.BaseActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import `in`.gov.almerel.cova.R
import org.json.JSONObject
import java.io.File

/** The CytaTo registration form; its photo comes through app.actions.DialogChoiceListener's picker (request 1202). */
class CytaToRegFrame : BaseActivity() {
    /** The photograph picked for the registration; null until one is picked. */
    @JvmField
    var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_cyta_to_reg)
        // Back behaves like the system back button.
        findViewById<View>(R.id.imgBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.imgPhoto).setOnClickListener { choosePhoto() }
        findViewById<View>(R.id.txtPhoto).setOnClickListener { choosePhoto() }
        findViewById<View>(R.id.txtSubmit).setOnClickListener { register() }
    }

    private fun choosePhoto() {
        val chooser = arrayOf(getString(R.string.camera_), getString(R.string.gallery_))
        AlertDialog.Builder(this).setTitle(getString(R.string.choose_)).setItems(chooser, DialogChoiceListener(chooser, this)).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request 1202 is handled here; anything else goes only to the
        // superclass.
        if (requestCode != 1202) return
        when (resultCode) {
            RESULT_OK -> {
                // A missing file leaves the earlier photo, if any, in place.
                val file = ImagePicker.getFile(data) ?: return
                photoFile = file
                // The full image is decoded for the preview. photoFile keeps only the file, which
                // is read again at submit.
                findViewById<ImageView>(R.id.imgPhoto).setImageBitmap(BitmapFactory.decodeFile(file.path))
                findViewById<TextView>(R.id.txtPhoto).text = getString(R.string.view_selected_image)
            }
            ImagePicker.RESULT_ERROR -> showToast(ImagePicker.getError(data), this)
            else -> showToast(getString(R.string.request_cancelled), this)
        }
    }

    /** Sends the form; the server checks the fields and answers with what is missing or wrong. */
    private fun register() {
        val photo = photoFile
        // The photo is the only field checked here; the text fields are sent even when empty.
        if (photo == null) {
            showToast(getString(R.string.please_upload_photo_continue), this)
            return
        }
        val body = JSONObject()
        body.put("name", findViewById<EditText>(R.id.edtName).text.toString())
        body.put("address", findViewById<EditText>(R.id.edtAddress).text.toString())
        body.put("referral_code", findViewById<EditText>(R.id.edtReferralCode).text.toString())
        body.put("referrer_name", findViewById<EditText>(R.id.edtReferrerName).text.toString())
        // The file is read at submit time, so it must still exist then.
        body.put("base64", photo.readFileAsBase64())
        getProgressDialog().show()
        cytaToPost("cytato-register", body, replyListener { reply ->
            getProgressDialog().dismiss()
            if (reply != null) {
                showToast(reply.optString("sys_message"), this)
                // Only response 1 closes the screen; any other reply shows the server's message
                // and keeps the form.
                if (reply.optInt("response") == 1) finish()
            }
        })
    }
}
