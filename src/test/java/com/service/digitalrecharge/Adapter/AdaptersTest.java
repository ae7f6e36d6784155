/*
 * Robolectric tests that put each list adapter into a RecyclerView on a fresh Activity, let the
 * main looper run, and then read, click and count rows by adapter position. show() must run first
 * in every test, because it sets the shared activity and list fields that view(), text() and tap()
 * read. Each adapter gets null as its context argument, so these tests pass only while the
 * adapters can inflate and bind rows without that value. The h2000dp height keeps every row of
 * these short lists laid out, which view() needs.
 */
package com.service.digitalrecharge.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.AddRevertModel;
import com.service.digitalrecharge.Model.AddressModel;
import com.service.digitalrecharge.Model.AllTransactionModel;
import com.service.digitalrecharge.Model.AllcategoryModel;
import com.service.digitalrecharge.Model.CartModel;
import com.service.digitalrecharge.Model.ComissionListModel;
import com.service.digitalrecharge.Model.ComplainViewModel;
import com.service.digitalrecharge.ProductDetails;
import com.service.digitalrecharge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each adapter bound to a list in a RecyclerView on screen, read and tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AdaptersTest {

    private Activity activity;
    private RecyclerView list;

    private void show(RecyclerView.Adapter<?> adapter) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a layout manager the RecyclerView lays out no rows, so no view holders would
        // exist to read.
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        settle();
    }

    private static void settle() {
        // Advances the paused main looper's clock by one second and runs every task due by then,
        // so layout passes and delayed work started by a click or a notify call are done before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View view(int row, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // end in a NullPointerException here. The tall screen keeps every row of these tests on
        // screen.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private String text(int row, int id) {
        return ((TextView) view(row, id)).getText().toString();
    }

    private void tap(int row, int id) {
        // Settling after the click lets any list change the click caused be laid out, so the next
        // read sees the new rows.
        view(row, id).performClick();
        settle();
    }

    private static AddressModel address(String name) {
        // Street and district derive from the name so rows can be told apart: name B gives B
        // Street and B District.
        return new AddressModel("Home", name, name + " Street", "Near Temple", "Pune", name + " District", "MH", "411001");
    }

    @Test
    public void addressRowsKeepOneCheckAndRemoveKeepsItOnTheSameAddress() {
        // A modifiable ArrayList, since this test removes rows; List.of alone gives a list that
        // refuses removal.
        List<AddressModel> addresses = new ArrayList<>(List.of(address("A"), address("B"), address("C")));
        AddListAdapter adapter = new AddListAdapter(addresses, null);
        show(adapter);
        assertEquals("A District", text(0, R.id.customer_district));
        assertEquals("", adapter.getSelectedItem());

        tap(0, R.id.check_radio);
        // Checking row 1 after row 0 must clear row 0, so only one row is checked at a time. The
        // selection becomes that row's street, which is also shown as a toast.
        tap(1, R.id.check_radio);
        assertFalse(((CompoundButton) view(0, R.id.check_radio)).isChecked());
        assertTrue(((CompoundButton) view(1, R.id.check_radio)).isChecked());
        assertEquals("B Street", adapter.getSelectedItem());
        assertEquals("B Street", ShadowToast.getTextOfLatestToast());

        // Removing row 0 (A) moves B up to row 0. The check and the selection follow B, rather
        // than staying at position 1 or passing to C.
        tap(0, R.id.btn_remove);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("B", text(0, R.id.customer_name));
        assertTrue(((CompoundButton) view(0, R.id.check_radio)).isChecked());
        assertEquals("B Street", adapter.getSelectedItem());

        // Removing the checked address itself leaves C unchecked and sets the selection back to
        // the empty string.
        tap(0, R.id.btn_remove);
        assertFalse(((CompoundButton) view(0, R.id.check_radio)).isChecked());
        assertEquals("", adapter.getSelectedItem());
    }

    @Test
    public void revertRowsShowTheirValues() {
        show(new AddRevertAdapter(List.of(
                new AddRevertModel("R1", "Ravi", "Retailer", "250", "Wrong number", "2026-12-01 10:00:00"),
                new AddRevertModel("R2", "Sita", "Distributor", "99", "Failed", "2026-12-02 11:00:00")), null));
        // Labels differ in spacing: Amount has a space after the colon and puts the currency
        // before the value, so 250 becomes Amount : ₹250.
        assertEquals("TXN No. :R1", text(0, R.id.txnNo));
        assertEquals("Amount : ₹250", text(0, R.id.txnAmount));
        assertEquals("Remarks :Failed", text(1, R.id.remarks));
        assertEquals("User Type :Distributor", text(1, R.id.userType));
    }

    @Test
    public void productRowTapOpensThatProductsDetails() {
        show(new AllCategoryAdapter(List.of(
                new AllcategoryModel(R.drawable.cart_minus, "Tea", "₹90", "₹100", "Save ₹10", "Assam tea"),
                new AllcategoryModel(R.drawable.cart_plus, "Rice", "₹400", "₹450", "Save ₹50", "Basmati rice")), null));
        assertEquals("Tea", text(0, R.id.item_name));

        // Tapping row 1 must start ProductDetails for Rice, not the first product. The started
        // Intent then builds that activity, so the whole hand-off of the model is checked.
        tap(1, R.id.all_item_layout);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetails.class.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ProductDetails.class, intent).setup().get();
        assertEquals("Rice", ((TextView) details.findViewById(R.id.item_name)).getText().toString());
        assertEquals("₹400", ((TextView) details.findViewById(R.id.item_price)).getText().toString());
        assertEquals("₹450", ((TextView) details.findViewById(R.id.item_actual_price)).getText().toString());
        assertEquals("Save ₹50", ((TextView) details.findViewById(R.id.item_save_price)).getText().toString());
        assertEquals("Basmati rice", ((TextView) details.findViewById(R.id.item_description)).getText().toString());
        // The image is compared by the drawable resource id it was created from, cart_plus for
        // Rice.
        assertEquals(R.drawable.cart_plus, shadowOf(((ImageView) details.findViewById(R.id.cat_img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void transactionStatusAndOperatorLinesFollowTheirValues() {
        List<AllTransactionModel> transactions = new ArrayList<>(List.of(
                new AllTransactionModel("T1", "Ravi", "Retailer", "Mobile", "500", "100", "400", "Success", "App", "Jio", "2026-12-01 10:00:00"),
                new AllTransactionModel("T2", "Sita", "Retailer", "DTH", "400", "50", "350", "", "Web", "", "2026-12-02 10:00:00")));
        show(new AlltransactionReportAdapter(transactions, null));
        assertEquals("Opening Balance :₹500", text(0, R.id.walletP));
        assertEquals("Status:Success", text(0, R.id.adminStatus));
        assertEquals(View.VISIBLE, view(0, R.id.statusLayout).getVisibility());
        assertEquals("Operator :Jio", text(0, R.id.opratorname));
        // T2 has an empty status and operator, so both of those lines are GONE in row 1.
        assertEquals(View.GONE, view(1, R.id.statusLayout).getVisibility());
        assertEquals(View.GONE, view(1, R.id.opratorname).getVisibility());

        // The row that showed T1 is bound again, now to T2.
        transactions.remove(0);
        // After the removal and notify call, the holder that showed T1 with its status visible is
        // bound to T2. The check proves binding hides the status again rather than only ever
        // showing it.
        list.getAdapter().notifyDataSetChanged();
        settle();
        assertEquals("TXN No. :T2", text(0, R.id.txnNo));
        assertEquals(View.GONE, view(0, R.id.statusLayout).getVisibility());
    }

    @Test
    public void cartButtonsChangeQuantityDownToOneAndRemove() {
        show(new CartAdapter(new ArrayList<>(List.of(
                new CartModel(R.drawable.cart_plus, "1", "Tea", "₹90", "₹100", "10% off", "NEWYEAR"),
                new CartModel(R.drawable.cart_minus, "3", "Rice", "₹400", "₹450", "11% off", ""))), null));
        // Row 0 goes from 1 to 2 on plus, then two minus taps bring it to 1, not 0, while row 1
        // keeps its own 3.
        tap(0, R.id.cart_plus_img);
        assertEquals("2", text(0, R.id.cart_product_quantity_tv));
        tap(0, R.id.cart_minus_img_);
        tap(0, R.id.cart_minus_img_);
        assertEquals("1", text(0, R.id.cart_product_quantity_tv));
        assertEquals("3", text(1, R.id.cart_product_quantity_tv));

        tap(0, R.id.remove_btn);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rice", text(0, R.id.product_item_name));
    }

    @Test
    public void commissionRowsShowTheirValues() {
        show(new ComissionListAdapter(List.of(
                new ComissionListModel("C1", "Ravi", "15", "Jio", "2026-12-01 10:00:00"),
                new ComissionListModel("C2", "Sita", "7.5", "Airtel", "2026-12-02 10:00:00")), null));
        // This adapter's labels use TX No. with no colon and a space between the currency and the
        // amount, e.g. Amount : ₹ 15.
        assertEquals("TX No. C1", text(0, R.id.txn_no));
        assertEquals("Amount : ₹ 15", text(0, R.id.amount));
        assertEquals("Operator :Airtel", text(1, R.id.operator));
        assertEquals("Service User :Sita", text(1, R.id.userName));
    }

    private static ComplainViewModel complaint(String status, String adminNote) {
        // Only the status and the admin note vary, so each row's banner and note area depend on
        // those two values alone.
        return new ComplainViewModel("X1", "Ravi", "Retailer", "Recharge", "Not credited", "Please check", "2026-12-01", status, adminNote);
    }

    private void assertBanners(int row, int success, int pending, int fail) {
        assertEquals(success, view(row, R.id.success_view).getVisibility());
        assertEquals(pending, view(row, R.id.pending_view).getVisibility());
        assertEquals(fail, view(row, R.id.fail_view).getVisibility());
    }

    @Test
    public void complaintRowsShowOneBannerAndAnAdminNoteOnlyWhenSet() {
        List<ComplainViewModel> complaints = new ArrayList<>(List.of(
                complaint("Solved", "Credited"), complaint("Processing", ""), complaint("Reopen", "")));
        show(new ComplainViewAdapter(complaints, null));
        // Solved, Processing and Reopen each turn on exactly one banner: success, pending and fail
        // in turn.
        assertBanners(0, View.VISIBLE, View.GONE, View.GONE);
        assertBanners(1, View.GONE, View.VISIBLE, View.GONE);
        assertBanners(2, View.GONE, View.GONE, View.VISIBLE);
        assertEquals("Admin Note :Credited", text(0, R.id.complainAdminNotes));
        assertEquals(View.VISIBLE, view(0, R.id.complain_admin_not_layout).getVisibility());
        // The empty admin note on row 1 hides the whole note area, not only its text.
        assertEquals(View.GONE, view(1, R.id.complain_admin_not_layout).getVisibility());

        // Rows are bound again one item on: none keeps the banner of what it showed before.
        complaints.remove(0);
        list.getAdapter().notifyDataSetChanged();
        settle();
        // Row 0 held the Solved item before. After rebinding to Processing its success banner is
        // gone and only pending shows.
        assertBanners(0, View.GONE, View.VISIBLE, View.GONE);
        assertBanners(1, View.GONE, View.GONE, View.VISIBLE);
    }
}
