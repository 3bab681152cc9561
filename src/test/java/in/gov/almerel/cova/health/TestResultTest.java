/*
 * Checks the test-result lookup: the setup launches TestStatusFrame, picks the SRF id search type,
 * fills id and mobile and requests the OTP, so every test starts at the OTP step. The tests then
 * verify with the code the stub server issued or a different one, or request again with an unknown
 * id, and read the result card, toasts and the count of fetch-icmr-result requests.
 */
package in.gov.almerel.cova.health;

import static org.junit.Assert.assertEquals;

import android.view.View;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.HealthStatus.TestStatusFrame;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import org.junit.Before;
import org.junit.Test;

/** A COVID test result by SRF id and mobile number, opened with the OTP the server sends. */
public class TestResultTest extends AppTest {

    /**
     * Set anew before each test; the helpers act on this launched frame.
     */
    private TestStatusFrame frame;

    @Before
    public void askForTheResult() throws Exception {
        signIn(Taps.citizen("701", "9876500011"), null);
        frame = launch(TestStatusFrame.class);
        click(frame, R.id.viewSelectSearchType);
        pick(app().getString(R.string.srf_id_test));
        type(frame, R.id.edtSrfId, "031201234567");
        type(frame, R.id.edtMobile, "9876500011");
        click(frame, R.id.viewRequest);
    }

    private void verify(String otp) throws Exception {
        type(frame, R.id.edtOtp, otp);
        click(frame, R.id.viewVerify);
    }

    @Test
    public void theRightOtpShowsTheResult() throws Exception {
        assertEquals(View.VISIBLE, frame.findViewById(R.id.viewOtp).getVisibility());
        // lastOtp reads the code the stub server issued for the number.
        verify(server.lastOtp("9876500011"));
        assertEquals(View.VISIBLE, frame.findViewById(R.id.cardTestResult).getVisibility());
        assertEquals("Harjit Singh", text(frame, R.id.txtName));
        assertEquals("Negative", text(frame, R.id.txtStatus));
        assertEquals(app().getString(R.string.srf_id_), text(frame, R.id.titleId));
    }

    @Test
    public void aWrongOtpIsRefusedAndTheResendWaitsThirtySeconds() throws Exception {
        String otp = server.lastOtp("9876500011");
        // Picks a code sure to differ from the issued one: "000000", or "111111" when the issued
        // code is "000000".
        verify(otp.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid OTP", lastToast());
        assertEquals(View.GONE, frame.findViewById(R.id.cardTestResult).getVisibility());

        click(frame, R.id.txtResendOtp);
        // A resend tap before thirty seconds sends nothing new; only the setup's request is
        // logged.
        assertEquals(1, server.received("fetch-icmr-result").size());
        // After thirty seconds of settled time the resend is allowed, so the count reaches two.
        Screens.settle(java.time.Duration.ofSeconds(30));
        click(frame, R.id.txtResendOtp);
        assertEquals(2, server.received("fetch-icmr-result").size());
    }

    @Test
    public void anUnknownIdIsNotFound() throws Exception {
        // Requests again with an id the stub server has no record of for this number.
        type(frame, R.id.edtSrfId, "031209999999");
        click(frame, R.id.viewRequest);
        assertEquals("No record found for this id and mobile number", lastToast());
    }
}
