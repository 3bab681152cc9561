/*
 * When the fragment's WebView reports a download, this listener shows a long "please wait" toast
 * and then hands the URL to whatever app handles ACTION_VIEW for it. The user agent, content
 * disposition, MIME type and length are ignored, and the receiving app does the actual download.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import android.widget.Toast;
import androidx.fragment.app.Fragment;

import in.gov.almerel.cova.R;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Listener for file downloads in {@link GovWebFragment}. Handles download start and opens the URL.
 */
public final class AttachmentDownloadListener implements DownloadListener {
    public final GovWebFragment owner;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Fragment frame = owner;
        int requestCode = GovWebFragment.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(frame, "this$0");
        String string = frame.getString(R.string.downloading_please_wait);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.downloading_please_wait)");
        // The toast is shown before the hand-off, so it appears even when starting the viewer
        // fails below.
        AppUtils.showToast(string, frame.requireContext(), Toast.LENGTH_LONG);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse does no validation; a malformed URL shows up only when startActivity
            // cannot resolve it.
            intent.setData(Uri.parse(url));
            frame.startActivity(intent);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().log(exception.toString());
        }
    }

    public AttachmentDownloadListener(GovWebFragment owner) {
        this.owner = owner;
    }
}
