/*
 * Checks the web pages that employee drawer items open through MainActivity. After signing in as
 * the hospital admin 5024 or the tester 5035, each test checks the launched page's address. The
 * address is built from the stored session token and the employee prefs that signInEmployee
 * writes.
 */
package in.gov.almerel.cova.roles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.junit.Test;

/** The hospital admin's bed-status page and the tester's ICMR forms: the drawer items' web pages. */
public class WebPagesTest extends RoleTest {

    /** The page MainActivity loads for the intent a drawer item sends. */
    private String page(int requestWeb) throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class)
                .putExtra("requestFrom", 3).putExtra("requestWeb", requestWeb));
        // Returns the address the page's WebView last loaded, without fetching anything.
        return shadowOf((WebView) main.findViewById(R.id.webViewGovernmentAdvisory)).getLastLoadedUrl();
    }

    @Test
    public void opensTheHospitalsBedStatusPage() throws Exception {
        signInEmployee("5024");
        String token = prefs().getString("userToken", "");
        // The bed page gets the token plus hospital id, type and level from the prefs; the space
        // in the hospital name is encoded as %20.
        assertEquals("https://portal.example/addbeds?token=" + token + "&hid=41&hospital_type_Id=1&hospital_level_Id=2"
                + "&hsname=Civil%20Hospital%20Jalandhar", page(24));
    }

    @Test
    public void opensTheIcmrFormsOfTheTester() throws Exception {
        signInEmployee("5035");
        // The three ICMR pages, requestWeb 29 to 31, share this query of token, user id and
        // district 2.
        String query = "?auth=" + prefs().getString("userToken", "") + "&userid=5035&district_id=2";
        assertEquals("https://portal.example/icmrForm" + query, page(29));
        assertEquals("https://portal.example/icmrFormDraft" + query, page(30));
        assertEquals("https://portal.example/icmrFormRepeatSearch" + query, page(31));
    }
}
