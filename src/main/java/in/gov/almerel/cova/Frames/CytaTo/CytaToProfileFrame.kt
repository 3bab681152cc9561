/*
 * Profile screen of the CytaTo section. onCreate wires nine actions to ProfileClickListener and
 * sets up a horizontal image list and a video pager over lists this class owns. It then starts the
 * profile, image and video requests together. The image list pages on scroll: pageNumber and
 * moreImages work together so that only one page is on its way at a time. Picked pictures return
 * through onActivityResult and are posted as Base64.
 */
package `in`.gov.almerel.cova.Frames.CytaTo

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.actions.ActionClickListener
import app.adapter.UgcImageAdapter
import app.adapter.VideoPagerAdapter
import app.cytato.ImagePickerClickListener
import app.cytato.ProfileClickListener
import app.cytato.ProfileUploadCallback
import app.cytato.ScoreFetchCallback
import app.cytato.UploadResponseCallback
import app.model4.ImageUgc
import app.model4.ProfileData
import app.model4.UserRanking
import app.model4.VideoItem
import app.util.decodeBase64Bitmap
import app.util.readFileAsBase64
import app.util.showToast
import base.BaseActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.almerel.cova.R
import org.json.JSONObject

/** The CytaTo profile: referral code, medal counts, profile picture, certificates, user images and videos. */
class CytaToProfileFrame : BaseActivity() {
    /**
     * Empty until loadProfile's reply arrives. It is also empty when the profile has no referral
     * code.
     */
    @JvmField
    var referralCode = ""
    /**
     * Set from the row's "Name" key; optString gives "" when the key is absent.
     */
    @JvmField
    var userName = ""
    /**
     * Raised by the scroll listener just before loadImages. loadImages reads it once, when it is
     * called.
     */
    @JvmField
    var pageNumber = 1
    /** The user's images of pages 1 to pageNumber, newest first. */
    @JvmField
    val images: MutableList<ImageUgc> = ArrayList()
    /**
     * Filled once by loadVideos. The pager adapter holds this same list, so changes show after
     * notifyDataSetChanged.
     */
    @JvmField
    val videos: MutableList<VideoItem> = ArrayList()
    /** False while a page is on its way and after an empty page: scrolling to the end asks for no further page. */
    private var moreImages = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_cyta_to_profile)
        // the views of ProfileClickListener's actions 0 to 8, in that order
        val views = intArrayOf(R.id.imgBack, R.id.txtShare, R.id.txtQuiz, R.id.txtChangePicture, R.id.txtUploadImage,
            R.id.txtGoldScore, R.id.txtSilverScore, R.id.txtBronzeScore, R.id.txtDiamondScore)
        // The action number is the view's position in the array above, so reordering the array
        // changes what each view does.
        views.forEachIndexed { action, id -> findViewById<View>(id).setOnClickListener(ProfileClickListener(this, action)) }
        val imageList = findViewById<RecyclerView>(R.id.rvImages)
        imageList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter shares the images list, so loadImages changes it in place and then notifies.
        imageList.adapter = UgcImageAdapter(this, images)
        imageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, after a swipe toward the end (dx > 0) with page 1 loaded,
                // pageNumber becomes 2. loadImages clears moreImages at once, so later scroll
                // events ask for nothing until page 2 arrives non-empty.
                if (dx > 0 && moreImages && !recyclerView.canScrollHorizontally(1)) {
                    pageNumber++
                    loadImages()
                }
            }
        })
        findViewById<ViewPager2>(R.id.pagerVideos).adapter = VideoPagerAdapter(this, videos)
        // The three requests run side by side; their replies can arrive in any order.
        loadProfile()
        loadImages()
        loadVideos()
    }

    fun showImageSourceDialog(requestCode: Int) {
        // requestCode is handed on to the listener. onActivityResult acts only on 1201 and 1202.
        val chooser = arrayOf(getString(R.string.camera_), getString(R.string.gallery_))
        AlertDialog.Builder(this).setTitle(getString(R.string.choose_))
            .setItems(chooser, ImagePickerClickListener(chooser, this, requestCode)).show()
    }

    /** 1201 brings a new profile picture, 1202 one more of the user's images. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the superclass.
        if (requestCode != 1201 && requestCode != 1202) return
        if (resultCode == ImagePicker.RESULT_ERROR) {
            showToast(ImagePicker.getError(data), this)
            return
        }
        // A cancelled pick (neither OK nor error) or a missing file ends here quietly, before any
        // loader is shown.
        val file = (if (resultCode == RESULT_OK) ImagePicker.getFile(data) else null) ?: return
        // The whole picked file is read into memory and sent as one Base64 string under "base64".
        val body = JSONObject().put("base64", file.readFileAsBase64())
        getProgressDialog().show()
        // Both callbacks get this frame. The loader shown above stays up until the code that uses
        // it closes it.
        if (requestCode == 1201) {
            cytaToPost("cytato-profile-picture", body, ProfileUploadCallback(this))
        } else {
            cytaToPost("cytato-upload-image", body, UploadResponseCallback(this))
        }
    }

    /** Opens the certificate of a medal (1 gold, 2 silver, 3 bronze, 4 diamond) at the link the server gives. */
    fun downloadCertificate(type: Int) {
        getProgressDialog().show()
        // The medal number goes into the path, so silver (2) asks "cytato-certificate/2".
        cytaToGet("cytato-certificate/$type", replyListener { reply ->
            dismissDialogIfIdle(this, getProgressDialog())
            // optInt gives 0 for a missing key, so such a reply counts as a failure. A failed
            // request (null) only closes the loader and shows no toast.
            if (reply != null && reply.optInt("response") == 1) {
                // The first row's "Certificate" value opens with whatever app handles a view
                // intent for that link.
                val link = reply.getJSONArray("data").getJSONObject(0).getString("Certificate")
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } else if (reply != null) {
                showToast(reply.optString("sys_message"), this, Toast.LENGTH_LONG)
            }
        })
    }

    /** The profile, then the medal counts, whose reply closes the loader. */
    fun loadProfile() {
        getProgressDialog().show()
        cytaToGet("cytato-profile", replyListener { reply ->
            if (reply != null && reply.optInt("response") == 1) {
                // The same first row is parsed twice, as ProfileData for the referral code and as
                // UserRanking for the category.
                val row = reply.getJSONArray("data").getJSONObject(0)
                val profile = Gson().fromJson(row.toString(), ProfileData::class.java)
                referralCode = profile.referralCode ?: ""
                userName = row.optString("Name")
                findViewById<TextView>(R.id.txtName).text = userName
                findViewById<TextView>(R.id.txtCategory).text = Gson().fromJson(row.toString(), UserRanking::class.java).presentCategory
                findViewById<TextView>(R.id.txtReferralCode).text = referralCode
                // The copy action gets the whole parsed profile, not only the code shown on
                // screen.
                findViewById<View>(R.id.txtCopy).setOnClickListener(ActionClickListener(profile, this))
                val picture = row.optString("ProfileImage")
                // An empty value means no picture, and the view keeps whatever image it already
                // had.
                if (picture.isNotEmpty()) findViewById<ImageView>(R.id.imgProfile).setImageBitmap(decodeBase64Bitmap(picture))
            } else if (reply != null) {
                showToast(reply.optString("sys_message"), this, Toast.LENGTH_LONG)
            }
            // The score request is sent whatever this reply was, including after a failure, so the
            // loader is still closed by its reply.
            cytaToGet("cytato-score", ScoreFetchCallback(this))
        })
    }

    /** The page pageNumber of the user's images; page 1 starts the list again. */
    fun loadImages() {
        // The page is captured so the reply is judged by the page it asked for, even if pageNumber
        // moves on meanwhile.
        val page = pageNumber
        moreImages = false
        cytaToGet("cytato-images/$page", replyListener { reply ->
            if (reply != null && reply.optInt("response") == 1) {
                val list: List<ImageUgc> = Gson().fromJson(reply.getJSONArray("data").toString(), object : TypeToken<List<ImageUgc>>() {}.type)
                // Page 1 replaces the list and later pages append. For example, page 1 with 5
                // items and then page 2 with 3 leaves 8, with page 1's items first.
                if (page == 1) images.clear()
                images.addAll(list)
                // A failed or non-1 reply leaves moreImages false as set above, so scrolling asks
                // for no further page after it either.
                moreImages = list.isNotEmpty()
                findViewById<RecyclerView>(R.id.rvImages).adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun loadVideos() {
        cytaToGet("cytato-videos", replyListener { reply ->
            if (reply != null && reply.optInt("response") == 1) {
                // Appended without clearing, as this runs only from onCreate.
                videos.addAll(Gson().fromJson<List<VideoItem>>(reply.getJSONArray("data").toString(), object : TypeToken<List<VideoItem>>() {}.type))
                findViewById<ViewPager2>(R.id.pagerVideos).adapter?.notifyDataSetChanged()
            }
        })
    }

    companion object {
        /** Dismisses the loader when it is showing. */
        @JvmStatic
        fun dismissDialogIfIdle(frame: CytaToProfileFrame, dialog: Dialog) {
            // Both conditions must hold. A loader that is not showing, or one on a finishing
            // frame, is left alone.
            if (dialog.isShowing && !frame.isFinishing) dialog.dismiss()
        }
    }
}
