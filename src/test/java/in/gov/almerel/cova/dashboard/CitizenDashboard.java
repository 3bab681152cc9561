/*
 * Base for the dashboard tests. citizen() stores a citizen record in the test server's "citizens"
 * table. dashboard() signs that record in, launches DashboardFrameN and blocks until its first
 * load has finished. Subclasses call dashboard() before asserting, because the load writes the
 * server log and preferences that the tests read.
 */
package in.gov.almerel.cova.dashboard;

import com.google.gson.JsonObject;

import in.gov.almerel.cova.AppTest;
import in.gov.almerel.cova.Frames.DashboardFrameN;

/** A citizen's session on the dashboard, opened as the login opens it. */
abstract class CitizenDashboard extends AppTest {
    /**
     * The mobile number decides how the fixture server answers. HOME_QUARANTINED leads to the
     * orange tracking status, and HRMS_EMPLOYEE leads to the visible employee drawer item.
     */
    static final String HOME_QUARANTINED = "9876511101";
    static final String HRMS_EMPLOYEE = "9876500001";

    /** A registered citizen signed in with a token the server issued. */
    JsonObject citizen(String id, String mobile) {
        JsonObject citizen = new JsonObject();
        citizen.addProperty("citizen_Id", id);
        citizen.addProperty("mobile_no", mobile);
        citizen.addProperty("full_name", "Jaspreet Kaur");
        // The record is added before signIn, so any lookup by id or mobile during the first load
        // finds it.
        server.table("citizens").add(citizen);
        return citizen;
    }

    /** The dashboard as the login opens it, run through its first load (its steps chain requests on IO threads). */
    DashboardFrameN dashboard(String id, String mobile) throws Exception {
        // Signing in before launch means the first load runs with this citizen's session.
        signIn(citizen(id, mobile), null);
        DashboardFrameN dashboard = launch(DashboardFrameN.class);
        // the version report is the load's last step
        until(() -> !server.received("update-ios-device").isEmpty() && com.androidnetworking.AndroidNetworking.pendingRequests() == 0);
        return dashboard;
    }
}
