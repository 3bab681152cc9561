/*
 * Robolectric tests for the in-app web pages, each opened as MainActivity with a requestFrom and a
 * requestWeb extra. The page helper builds that Intent and launches it, and loaded reads the last
 * address given to the shadow WebView. The tests cover addresses built from the language, the
 * login token, preferences and extras. They also drive the page's WebViewClient, WebChromeClient
 * and DownloadListener directly to check payment close, link handling, file picking and downloads.
 */
package in.gov.almerel.cova.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The in-app web pages: each opens its address with its parameters; links, payment close, files. */
public class WebPagesTest extends AppTest {

    /**
     * Extras come as name and value pairs, so ("Mob", "9876500001") puts one extra. An odd count
     * throws ArrayIndexOutOfBoundsException.
     */
    private MainActivity page(int requestFrom, int requestWeb, String... extras) throws Exception {
        Intent intent = new Intent(app(), MainActivity.class).putExtra("requestFrom", requestFrom).putExtra("requestWeb", requestWeb);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return launch(MainActivity.class, intent);
    }

    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.webViewGovernmentAdvisory);
    }

    private static String loaded(Activity activity) {
        // Only the last load is seen; any earlier loads of the page are not.
        return shadowOf(web(activity)).getLastLoadedUrl();
    }

    @Test
    public void informationPagesOpenOnTheBackendInTheChosenLanguage() throws Exception {
        MainActivity faq = page(3, 4);
        assertEquals("https://backend.example/faq.html", loaded(faq));
        assertEquals(faq.getString(R.string.faq), text(faq, R.id.txtTitle));

        prefs().edit().putString("selectedLanguage", "pa").commit();
        // The stored language "pa" reaches the address as language=p.
        assertEquals("https://backend.example/covid-response.html?language=p", loaded(page(3, 20)));
    }

    @Test
    public void donationPageClosesWhenThePaymentSucceeds() throws Exception {
        MainActivity donate = page(3, 14);
        assertEquals("https://backend.example/covadonation", loaded(donate));
        // The client is called directly with a paymentSuccess address, which must finish the
        // activity.
        shadowOf(web(donate)).getWebViewClient().shouldOverrideUrlLoading(web(donate), "https://backend.example/paymentSuccess?txn=7");
        assertTrue(donate.isFinishing());
    }

    @Test
    public void sewaKendraBookingCarriesTheCitizensNameAndMobile() throws Exception {
        // Signed in with an empty user object; the booking address takes the name and mobile from
        // preferences instead.
        signIn(new JsonObject(), null);
        prefs().edit().putString("userName", "Asha").putString("userMobile", "9876500001").commit();
        assertEquals("https://booking.example/CenterSlotBooking/Msewa/Asha/0/cova/9876500001", loaded(page(13, 19)));
    }

    @Test
    public void labourerAndServerDrivenPagesFillTheirParameters() throws Exception {
        MainActivity labour = page(14, 16, "Mob", "9876500001", "citizenLatitude", "30.7", "citizenLongitude", "76.8");
        // The auth key comes from a string resource, and the coordinates are joined as
        // latitude,longitude.
        assertEquals("https://workers.example/web-views/RegisterLabour.aspx?authkey=" + labour.getString(R.string.LABOUR_KEY)
                + "&mobno=9876500001&geocoords=30.7,76.8", loaded(labour));

        String token = signIn(new JsonObject(), null);
        // The navigation item's #user-auth# placeholder must be replaced with the token signIn
        // returned, and its title must become the page title.
        MainActivity custom = page(16, -1, "rNavigationItem", "{\"title\":\"Vaccination slots\",\"nav_url\":\"https://portal.example/slots?auth=#user-auth#\"}");
        assertEquals("https://portal.example/slots?auth=" + token, loaded(custom));
        assertEquals("Vaccination slots", text(custom, R.id.txtTitle));
    }

    @Test
    public void phoneAndMailLinksLeaveThePageAndBackCloses() throws Exception {
        MainActivity help = page(3, 10);
        WebView view = web(help);
        // A true result means the WebView does not load the link itself; tel: is opened with
        // ACTION_VIEW instead.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:104"));
        Intent dial = nextStarted(help);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:104", dial.getDataString());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:help@example.org"));
        // The mail link starts a chooser, so its EXTRA_INTENT holds the mailto Intent.
        Intent mail = nextStarted(help).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:help@example.org", mail.getDataString());

        click(help, R.id.imgBack);
        assertTrue(help.isFinishing());
    }

    @Test
    public void aPageGetsTheDocumentThePersonPicksAndDownloadsOpenOutside() throws Exception {
        MainActivity volunteer = page(3, 15);
        WebView view = web(volunteer);
        AtomicReference<Uri[]> chosen = new AtomicReference<>();
        ValueCallback<Uri[]> callback = chosen::set;
        // The chooser is opened with no params, and the page must show its own dialog of choices.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, callback, null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        ((AlertDialog) chooser).getListView().performItemClick(null, 2, 2);
        Intent pick = shadowOf(volunteer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/pdf", pick.getType());

        File pdf = new File(volunteer.getCacheDir(), "id-proof.pdf");
        // The file only needs to exist, so it holds just a PDF header.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // The picked file is delivered as the result, and the page's callback must receive its
        // Uri.
        shadowOf(volunteer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        Screens.settle();
        assertEquals(Uri.fromFile(pdf), chosen.get()[0]);

        // A download must open its address outside the app and show the waiting toast.
        shadowOf(view).getDownloadListener().onDownloadStart("https://backend.example/form.pdf", "", "", "application/pdf", 8);
        assertEquals("https://backend.example/form.pdf", nextStarted(volunteer).getDataString());
        assertEquals(volunteer.getString(R.string.downloading_please_wait), lastToast());
    }
}
