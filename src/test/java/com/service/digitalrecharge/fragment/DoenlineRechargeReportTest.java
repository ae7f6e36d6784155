/*
 * Robolectric tests that run MainActivity's downline report against DownlineRechargeServer, which
 * serves a data file written for each test, and check the list, total and more view after each
 * search. @Before stores the sign-in values in shared preferences and starts the server and then
 * the activity. Each test clicks views, calls awaitResponse until the network answer has run on
 * the main looper, and reads rows by binding the list's own adapter. Tests that restart the server
 * reassign the field, so @After stops whichever server is current.
 */
package com.service.digitalrecharge.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.MainActivity;
import com.service.digitalrecharge.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import stubserver.DownlineRechargeServer;

/** The report screen in MainActivity against the stand-in server, on data written here. */
@RunWith(RobolectricTestRunner.class)
public class DoenlineRechargeReportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private Activity activity;
    /**
     * Taken once per test, so the data file and the picked dates share the same today.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void signInAndStart() throws Exception {
        server = DownlineRechargeServer.start(data("C1"));
        // commit writes synchronously, so the user id and login code are stored before the
        // activity is built; C1 matches the login code given to data().
        RuntimeEnvironment.getApplication().getSharedPreferences("Register Details", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "1").putString("LOGIN_CODE", "C1").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first answer may have been run while the activity started.
        if (((RecyclerView) view(R.id.rv_dowmlinerch_history)).getAdapter() == null) {
            awaitResponse();
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** User 1 signs in; 2 and 3 are below 1, 4 below 2. Today: T1..T16 by Ravi, S1 by Sita, X1 by user 4. */
    private java.nio.file.Path data(String loginCode) throws Exception {
        // Tab-separated user lines: id, login code, name and the id of the user above, which is
        // empty for user 1.
        StringBuilder data = new StringBuilder("user\t1\t" + loginCode + "\tBoss\t\n"
                + "user\t2\tC2\tRavi Kumar\t1\nuser\t3\tC3\tSita Sharma\t1\nuser\t4\tC4\tDeep Down\t2\n");
        for (int i = 1; i <= 16; i++) {
            // Amounts 10 to 160 at 10:01 to 10:16, so i = 16 gives T16 with 160 at 10:16:00.
            // Together they add to 1360.
            data.append(recharge("2", "T" + i, 10 * i, today + String.format(" 10:%02d:00", i)));
        }
        data.append(recharge("3", "S1", 5, today + " 09:00:00"))
                .append(recharge("4", "X1", 999, today + " 11:00:00"))
                .append(recharge("3", "D2", 50, today.minusDays(2) + " 23:59:59"))
                .append(recharge("2", "D5", 70, today.minusDays(5) + " 00:00:00"))
                .append(recharge("2", "D6", 90, today.minusDays(6) + " 23:59:59"));
        File file = folder.newFile();
        Files.writeString(file.toPath(), data);
        return file.toPath();
    }

    private static String recharge(String userId, String txnNo, int amount, String dateTime) {
        // Builds one tab-separated recharge line for the given user, with a fixed operator, mobile
        // number, commission and status, and the transaction number also prefixed with OP.
        return "recharge\t" + userId + "\tJio\tOP" + txnNo + "\t" + txnNo + "\t9800000000\t" + amount + "\t1\tSuccess\t" + dateTime + "\n";
    }

    /** Runs what the main thread has, then waits for the next network answer and runs it. */
    private static void awaitResponse() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        // The network answer arrives as a task posted to the main looper, so this loop waits until
        // the looper is no longer idle, at most 500 times 10 ms, about five seconds. After that it
        // goes on anyway, and the assertions see the old screen.
        for (int i = 0; i < 500 && main.isIdle(); i++) {
            Thread.sleep(10);
        }
        main.idleFor(Duration.ofMillis(100));
    }

    /** The text each row shows in the given view, through the list's own adapter. */
    private List<String> rows(int viewId) {
        RecyclerView list = activity.findViewById(R.id.rv_dowmlinerch_history);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Creates and binds a fresh holder for every position instead of reading laid-out
            // children, so rows below the screen are counted too. If the list has no adapter yet,
            // the result is an empty list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(viewId)).getText().toString());
        }
        return rows;
    }

    private String total() {
        return ((TextView) activity.findViewById(R.id.total_amount)).getText().toString();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void pick(int field, LocalDate date) {
        view(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, hence the minus 1: March is passed as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTodaysFirstPageAndTotal() {
        List<String> txnNos = rows(R.id.txnNo);
        // Today's direct downline has T1 to T16 and S1. The first page holds 15 of them, newest
        // first, so T16 down to T2.
        assertEquals(15, txnNos.size());
        assertEquals("TXN No. :T16", txnNos.get(0));
        assertEquals("TXN No. :T2", txnNos.get(14));
        // 1360 for T1 to T16 plus 5 for S1 gives 1365. X1, by user 4 below user 2, is left out of
        // both the rows and the total.
        assertEquals("Total Amount :₹1365", total());
        assertEquals(View.VISIBLE, view(R.id.more_fragment).getVisibility());
    }

    @Test
    public void dateSearchShowsOnlyRowsInRangeAndClearsTheDates() throws Exception {
        assertFalse(view(R.id.search_btn).isEnabled());
        pick(R.id.from_date, today.minusDays(5));
        pick(R.id.to_date, today.minusDays(2));
        assertTrue(view(R.id.search_btn).isEnabled());
        view(R.id.search_btn).performClick();
        awaitResponse();

        // Both day edges count: D5 at midnight five days ago and D2 at 23:59:59 two days ago are
        // in, and D6 is out. 50 plus 70 gives 120.
        assertEquals(List.of("TXN No. :D2", "TXN No. :D5"), rows(R.id.txnNo));
        assertEquals("Total Amount :₹120", total());
        assertEquals("", ((EditText) view(R.id.from_date)).getText().toString());
        assertEquals("", ((EditText) view(R.id.to_date)).getText().toString());
        assertEquals(View.GONE, view(R.id.more_fragment).getVisibility());
    }

    @Test
    public void nameSearchShowsOnlyThatMembersRows() throws Exception {
        ((EditText) view(R.id.full_name)).setText("sita");
        view(R.id.search_byuser_btn).performClick();
        awaitResponse();

        // The lower-case query matches Sita Sharma, and the search spans all dates: S1 today and
        // D2 two days ago, so 5 plus 50 gives 55.
        assertEquals(List.of("User Name :Sita Sharma", "User Name :Sita Sharma"), rows(R.id.userName));
        assertEquals(List.of("TXN No. :S1", "TXN No. :D2"), rows(R.id.txnNo));
        assertEquals("Total Amount :₹55", total());
    }

    @Test
    public void moreAppendsTheNextPageAndHidesAfterTheLast() throws Exception {
        // A "more" that can't reach the server loads nothing and skips no page.
        server.stop(0);
        view(R.id.more_fragment).performClick();
        awaitResponse();
        // With the server stopped the request fails, and the row count stays at 15.
        assertEquals(15, rows(R.id.txnNo).size());
        server = DownlineRechargeServer.start(data("C1"));

        view(R.id.more_fragment).performClick();
        awaitResponse();

        List<String> txnNos = rows(R.id.txnNo);
        assertEquals(17, txnNos.size());
        // The second page adds T1 and S1 for 17 rows, the last of the data, so the more view is
        // hidden.
        assertEquals(List.of("TXN No. :T1", "TXN No. :S1"), txnNos.subList(15, 17));
        assertEquals(View.GONE, view(R.id.more_fragment).getVisibility());
    }

    @Test
    public void moreAfterANameSearchPagesOverThatSearchNotEarlierDates() throws Exception {
        pick(R.id.from_date, today.minusDays(5));
        pick(R.id.to_date, today.minusDays(2));
        view(R.id.search_btn).performClick();
        awaitResponse();
        ((EditText) view(R.id.full_name)).setText("ravi");
        view(R.id.search_byuser_btn).performClick();
        awaitResponse();
        view(R.id.more_fragment).performClick();
        awaitResponse();

        List<String> txnNos = rows(R.id.txnNo);
        // More continues the name search rather than the earlier date range. Ravi has 16 rows
        // today plus D5 and D6, so page two brings T1, D5 and D6, for 18 rows.
        assertEquals(18, txnNos.size());
        assertEquals(List.of("TXN No. :T1", "TXN No. :D5", "TXN No. :D6"), txnNos.subList(15, 18));
    }

    @Test
    public void leavingBeforeTheAnswerComesDoesNotCrash() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        server.removeContext("/");
        // This handler holds each request until the latch opens, then answers success with an
        // empty array.
        server.createContext("/", exchange -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] answer = "{\"status\":\"success\",\"amt\":\"0\",\"arreyBlank\":\"1\",\"main_array\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        // A second activity sends its request and is taken through pause, stop and destroy while
        // the answer is held back.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        left.countDown();
        // Releases the answer and runs it on the main looper; the test passes if delivering it
        // after the activity is destroyed throws nothing.
        awaitResponse();
    }

    @Test
    public void wrongLoginCodeLeavesListAndTotalAsTheyWere() throws Exception {
        server.stop(0);
        // The new data gives user 1 a login code other than the C1 in preferences, and the name
        // search must then leave the list at 15 rows, the total at 1365 and the more view visible.
        server = DownlineRechargeServer.start(data("CHANGED"));
        ((EditText) view(R.id.full_name)).setText("sita");
        view(R.id.search_byuser_btn).performClick();
        awaitResponse();

        assertEquals(15, rows(R.id.txnNo).size());
        assertEquals("Total Amount :₹1365", total());
        assertEquals(View.VISIBLE, view(R.id.more_fragment).getVisibility());
    }
}
