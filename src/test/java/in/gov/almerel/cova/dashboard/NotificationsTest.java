/*
 * Tests the notifications inbox reached from the dashboard's bell. inbox() builds a dashboard for
 * the given citizen id, taps the bell, checks that the started intent targets NotificationActivity
 * and launches it with that intent. The id decides the fixture data: citizen 1001 has health
 * alerts and citizen 1002 has none. The tests then read the general list, open a row's full
 * dialog, or switch to the health tab, which sends its own request.
 */
package in.gov.almerel.cova.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.Activities.NotificationActivity;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Screens;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The notifications inbox of the dashboard's bell, its general and health tabs. */
public class NotificationsTest extends CitizenDashboard {

    private NotificationActivity inbox(String id) throws Exception {
        DashboardFrameN dashboard = dashboard(id, "9876500101");
        click(dashboard, R.id.imgNotification);
        Intent next = nextStarted(dashboard);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        return launch(NotificationActivity.class, next);
    }

    @Test
    public void theBellShowsTheNotificationsNewestFirstAndARowOpensInFull() throws Exception {
        NotificationActivity inbox = inbox("1001");

        List<String> texts = texts(inbox);
        // The list is ordered newest first, so the newer title's index must be the lower one. The
        // message argument prints every visible text if the check fails.
        assertTrue(texts.toString(), texts.indexOf("Night curfew") < texts.indexOf("Vaccination drive"));
        assertTrue(texts.contains("Wear a mask and keep two metres apart."));

        RecyclerView rows = inbox.findViewById(R.id.recyclerNotifications);
        // Row 0 is the newest notification, and the dialog it opens shows that title as its first
        // visible text.
        rows.getChildAt(0).performClick();
        Screens.settle();
        Dialog full = ShadowDialog.getLatestDialog();
        assertEquals("Night curfew", Screens.visibleTexts(full.getWindow().getDecorView()).get(0));
    }

    @Test
    public void theHealthTabShowsMyAlertsInMyLanguage() throws Exception {
        NotificationActivity inbox = inbox("1001");
        click(inbox, R.id.txtHealth);

        // The health tab's request carries the language in the lang header, here "E".
        assertEquals("E", server.received("get-bluetooth-notification-msg").get(0).header("lang"));
        assertTrue(texts(inbox).contains("You were near a person who tested positive. Please watch for symptoms."));
    }

    @Test
    public void noAlertsShowTheEmptyView() throws Exception {
        NotificationActivity inbox = inbox("1002");
        click(inbox, R.id.txtHealth);

        // With no alerts, the empty view shows and the list has no rows.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.viewNoNewNotifications).getVisibility());
        assertEquals(0, ((RecyclerView) inbox.findViewById(R.id.recyclerNotifications)).getChildCount());
    }
}
