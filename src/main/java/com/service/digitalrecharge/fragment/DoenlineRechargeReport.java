/*
 * Shows a list of downline recharge transactions from one server endpoint, filtered by a date
 * range or by user text, with a button that loads further pages. When the view is built it clears
 * stored paging filters, wires the date pickers and buttons, and requests today's records for page
 * 0. The date search and the name search reset the page to 0, store their filters in the
 * "Pagination Details" preferences and replace the list. The "more" button reads those filters
 * back, raises the page and appends rows. All four request methods parse the same JSON shape into
 * one shared list and set the "more" button from the arreyBlank flag.
 */
package com.service.digitalrecharge.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.service.digitalrecharge.Adapter.RechargeHistoryListAdapter;
import com.service.digitalrecharge.Config;
import com.service.digitalrecharge.Model.RechargeHistoryModel;
import com.service.digitalrecharge.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose state lives in fields shared by the click listeners and the network callbacks;
 * each response handler runs after its request completes and writes into the same list and views.
 */
public class DoenlineRechargeReport extends Fragment {

    /**
     * Inputs read by the two search buttons; the date fields are filled by the pickers below as
     * year-month-day text.
     */
    private EditText from_date, to_date,full_name;
    Calendar calendar;
    int year,month,dayOfMonth;
    DatePickerDialog datePickerDialog;
    private Button search_btn,search_byuser_btn,more_fragment;
    /**
     * u_id and log_code are read once in onCreateView and sent as UserId and LoginCode with every
     * request; a missing key gives an empty string, which is sent as it is.
     */
    String u_id,log_code,MOBPref,frmDate,toDate,amt;
    String pref,currentDate,MOBPref2;
    /**
     * prefs_paginationdata_Downline keeps FROMDT, TODT and MOBPref2 between taps, so the "more"
     * button can repeat the last search's filters for the next page.
     */
    SharedPreferences prefs_register, prefs_paginationdata_Downline;
    private TextView total_amount;
    private RecyclerView rv_dowmlinerch_history;
    LinearLayoutManager manager;
    /**
     * FROMDT, TODT and MOBPref2 receive the filters read back from the pagination preferences each
     * time "more" is pressed.
     */
    String log_ID, TODT,FROMDT,SOURCE,OPERRATOR, User_ID;
    /**
     * Last arreyBlank flag from the server: "0" shows the more button, "1" hides it, and any other
     * value leaves its visibility as it was.
     */
    private String arreyBlank;
    /**
     * The one list behind every adapter built here; the three search methods clear it on success,
     * while goNext appends to it.
     */
    ArrayList<RechargeHistoryModel> rechargeHistoryModels;
    RechargeHistoryListAdapter rechargeHistoryListAdapter;
    /**
     * User text from the last name search; the date search also sends it as UserAlter, so a name
     * filter stays in force for later date searches until the field is changed and searched again.
     */
    String filterData = "";
    /**
     * Page index sent as PegNo: 0 for the first load and after each search, then raised by one per
     * "more" tap, so two taps send "1" and then "2".
     */
    private int page = 0;
    private int limit = 15;
    private int previousTotal = 0;
    private int visibleThreshold = 10;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private boolean load = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view, resets the stored paging filters, wires the listeners and starts today's
     * load; every listener relies on u_id and log_code being read here first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.float_downline_report, container, false);

        // Stored filters from an earlier visit are wiped, so "more" before any search takes the
        // today-only branch; commit writes synchronously, before any listener can read.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_paginationdata_Downline = getActivity().getSharedPreferences("Pagination Details", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_prefs = prefs_paginationdata_Downline.edit();
        editor_prefs.clear();
        editor_prefs.commit();
        u_id = prefs_register.getString("USER_ID","");
        log_code = prefs_register.getString("LOGIN_CODE","");

        rechargeHistoryModels = new ArrayList<>();
        from_date =  view.findViewById(R.id.from_date);
        to_date = view.findViewById(R.id.to_date);
        full_name = view.findViewById(R.id.full_name);
        search_btn = view.findViewById(R.id.search_btn);
        search_byuser_btn  = view.findViewById(R.id.search_byuser_btn);
        total_amount = view.findViewById(R.id.total_amount);
        more_fragment = view.findViewById(R.id.more_fragment);
        rv_dowmlinerch_history = view.findViewById(R.id.rv_dowmlinerch_history);

        // Get Current Date
        calendar = Calendar.getInstance();
        // Today's year, month and day are only the starting selection of both pickers; these
        // fields are not updated by onDateSet, whose parameters shadow them, so the pickers keep
        // opening on today.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // currentDate is zero-padded yyyy-MM-dd, while picked dates below carry no padding, so the
        // server receives both forms.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(new Date());

        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and stored in the shared field, replacing
                // whichever picker was shown last.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months run from 0, hence month + 1; a month index of 2 is
                        // written as 3, and day and month get no leading zero.
                        from_date.setText(year + "-" + (month + 1) + "-" + day);
                        // Picking either date enables search_btn, whatever state the layout gave
                        // it.
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        to_date.setText(year + "-" + (month + 1) + "-" + day);
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        more_fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These stored values decide what the next page asks for; the two search buttons
                // write them and onCreateView clears them.
                FROMDT = prefs_paginationdata_Downline.getString("FROMDT","");
                TODT = prefs_paginationdata_Downline.getString("TODT","");
                MOBPref2 = prefs_paginationdata_Downline.getString("MOBPref2","");
                // No stored filter at all means only the initial load has run, so paging continues
                // today's range with an empty user filter.
                if (FROMDT.equals("")&&TODT.equals("")&&MOBPref2.equals("")){
                    // Incremented before the call because goNext reads page when it builds the
                    // request body.
                    page ++;
                    goNext(u_id,log_code,currentDate,currentDate,MOBPref2);
                }else if (FROMDT.equals("")&&TODT.equals("")){
                    page ++;
                    goNext(u_id,log_code,FROMDT,TODT,MOBPref2);
                } else {
                    page ++;
                    goNext(u_id,log_code,FROMDT,TODT,MOBPref2);
                }
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local copies shadow the fields of the same name; the texts must be read here
                // because a successful date search empties both inputs.
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();
                // A new search starts again from page 0, and its dates are stored so "more" can
                // page over the same range.
                page = 0;
                SharedPreferences.Editor editor_prefs = prefs_paginationdata_Downline.edit();
                editor_prefs.putString("FROMDT", frmDate);
                editor_prefs.putString("TODT", toDate);
                // apply writes to disk in the background, but the same preferences object returns
                // the new values at once, so an immediate "more" already sees them.
                editor_prefs.apply();

                // The stored MOBPref2 is left as it was, so "more" after this search sends the
                // last name filter together with these dates.
                getDownlineRecharge(u_id, log_code, frmDate, toDate, filterData);

                // Hides the soft keyboard, using the tapped button's window token.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        search_byuser_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 0;
                // filterData is overwritten here and is reused by later date searches too.
                filterData = full_name.getText().toString();
                SharedPreferences.Editor editor_prefs = prefs_paginationdata_Downline.edit();
                editor_prefs.putString("MOBPref2", filterData);
                // This search sends no dates, so "more" must not page over those of an earlier
                // date search.
                editor_prefs.remove("FROMDT");
                editor_prefs.remove("TODT");
                editor_prefs.apply();

                // This request carries no fromDate or toDate parameters, only the user text and
                // page 0.
                getDownlineRechargeByName(u_id,log_code,filterData);
            }
        });

        // First load asks for today to today at page 0, with filterData, which is empty on a new
        // fragment.
        getInitialDownlineRecharge(u_id, log_code, currentDate, currentDate, filterData);

        return view;
    }

    /**
     * Date search: posts the dates, user filter and current page, and on success replaces the
     * whole list with the returned rows and empties the date inputs. PegNo is read from the field
     * when the request is built, so the caller must set page before calling.
     */
    private void getDownlineRecharge(final String user_id, final String login_code, final String frmdat, final String t_date,
                                     final String us_alter){
        AndroidNetworking.post(Config.GET_DOWNLINE_RECHARGE_URL)
                .addBodyParameter("UserId",user_id)
                .addBodyParameter("LoginCode",login_code)
                .addBodyParameter("fromDate",frmdat)
                .addBodyParameter("toDate",t_date)
                .addBodyParameter("UserAlter",us_alter)
                .addBodyParameter("PegNo",String.valueOf(page))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The screen may have been left before the answer came.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            // Each key is read with getString, so a missing status, amt or
                            // arreyBlank throws JSONException, which the catch only logs, leaving
                            // the list and views as they were.
                            String status = response.getString("status");
                            String amt = response.getString("amt");
                            // Stored even when status is not success.
                            arreyBlank = response.getString("arreyBlank");
                            if (status.equals("success")){
                                // The list is cleared before parsing, so a row that throws leaves
                                // it emptied and only partly refilled, with no new adapter set.
                                rechargeHistoryModels.clear();
                                // Inputs are emptied only on success, so a failed search keeps the
                                // picked range for another try.
                                from_date.getText().clear();
                                to_date.getText().clear();
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                // Each row must have all nine keys; getString turns a numeric
                                // value into text, so an amount of 50 is stored as "50".
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    RechargeHistoryModel rechargeHistoryModel = new RechargeHistoryModel();

                                    rechargeHistoryModel.setOperatorName(jsonObject1.getString("operatorName"));
                                    rechargeHistoryModel.setApiOprID(jsonObject1.getString("apiOprID"));
                                    rechargeHistoryModel.setUserName(jsonObject1.getString("userName"));
                                    rechargeHistoryModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    rechargeHistoryModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    rechargeHistoryModel.setTxnAmount(jsonObject1.getString("amount"));
                                    rechargeHistoryModel.setComm(jsonObject1.getString("comm"));
                                    rechargeHistoryModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    rechargeHistoryModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));

                                    rechargeHistoryModels.add(rechargeHistoryModel);
                                }
                                // amt is the server's total for this request and replaces the
                                // previous text; nothing is summed on the client.
                                total_amount.setText("Total Amount :"+getActivity().getResources().getString(R.string.currency)+amt);
                                // A new adapter is built over the shared list on each response,
                                // and a new vertical LinearLayoutManager is set with it.
                                rechargeHistoryListAdapter = new RechargeHistoryListAdapter(rechargeHistoryModels,getActivity());
                                rv_dowmlinerch_history.setAdapter(rechargeHistoryListAdapter);
                                rechargeHistoryListAdapter.notifyDataSetChanged();
                                manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                rv_dowmlinerch_history.setLayoutManager(manager);
                                rv_dowmlinerch_history.setItemAnimator(new DefaultItemAnimator());
                                rv_dowmlinerch_history.setNestedScrollingEnabled(true);
                                // Both checks run in turn; a value other than "0" or "1" leaves
                                // the button as it was.
                                if (arreyBlank.equals("0")){
                                    more_fragment.setVisibility(View.VISIBLE);
                                }
                                if (arreyBlank.equals("1")){
                                    more_fragment.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Same request and list handling as getDownlineRecharge, but the date inputs are left alone.
     * Used for the initial today-only load.
     */
    private void getInitialDownlineRecharge(final String user_id, final String login_code, final String frmdat, final String t_date,
                                   final String us_alter){
        AndroidNetworking.post(Config.GET_DOWNLINE_RECHARGE_URL)
                .addBodyParameter("UserId",user_id)
                .addBodyParameter("LoginCode",login_code)
                .addBodyParameter("fromDate",frmdat)
                .addBodyParameter("toDate",t_date)
                .addBodyParameter("UserAlter",us_alter)
                .addBodyParameter("PegNo",String.valueOf(page))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            String status = response.getString("status");
                            String amt = response.getString("amt");
                            arreyBlank = response.getString("arreyBlank");
                            if (status.equals("success")){
                                // Unlike the date search, no input fields are cleared here, so a
                                // date picked before the answer arrives stays in place.
                                rechargeHistoryModels.clear();
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    RechargeHistoryModel rechargeHistoryModel = new RechargeHistoryModel();

                                    rechargeHistoryModel.setOperatorName(jsonObject1.getString("operatorName"));
                                    rechargeHistoryModel.setApiOprID(jsonObject1.getString("apiOprID"));
                                    rechargeHistoryModel.setUserName(jsonObject1.getString("userName"));
                                    rechargeHistoryModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    rechargeHistoryModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    rechargeHistoryModel.setTxnAmount(jsonObject1.getString("amount"));
                                    rechargeHistoryModel.setComm(jsonObject1.getString("comm"));
                                    rechargeHistoryModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    rechargeHistoryModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));

                                    rechargeHistoryModels.add(rechargeHistoryModel);
                                }
                                // Shown only on success; otherwise the total keeps whatever text
                                // the layout gave it.
                                total_amount.setText("Total Amount :"+getActivity().getResources().getString(R.string.currency)+amt);
                                rechargeHistoryListAdapter = new RechargeHistoryListAdapter(rechargeHistoryModels,getActivity());
                                rv_dowmlinerch_history.setAdapter(rechargeHistoryListAdapter);
                                rechargeHistoryListAdapter.notifyDataSetChanged();
                                manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                rv_dowmlinerch_history.setLayoutManager(manager);
                                rv_dowmlinerch_history.setItemAnimator(new DefaultItemAnimator());
                                rv_dowmlinerch_history.setNestedScrollingEnabled(true);
                                if (arreyBlank.equals("0")){
                                    more_fragment.setVisibility(View.VISIBLE);
                                }
                                if (arreyBlank.equals("1")){
                                    more_fragment.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Name search: posts only the user text and page, so the server gets no date range; the
     * response is handled as in the date search, except that the date inputs are kept.
     */
    private void getDownlineRechargeByName(final String user_id, final String login_code, final String downline){
        AndroidNetworking.post(Config.GET_DOWNLINE_RECHARGE_URL)
                .addBodyParameter("UserId",user_id)
                .addBodyParameter("LoginCode",login_code)
                .addBodyParameter("UserAlter",downline)
                .addBodyParameter("PegNo",String.valueOf(page))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            String status = response.getString("status");
                            String amt = response.getString("amt");
                            arreyBlank = response.getString("arreyBlank");
                            // A status other than "success" changes nothing on screen; only
                            // arreyBlank has been stored above.
                            if (status.equals("success")){
                                rechargeHistoryModels.clear();
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    RechargeHistoryModel rechargeHistoryModel = new RechargeHistoryModel();

                                    rechargeHistoryModel.setOperatorName(jsonObject1.getString("operatorName"));
                                    rechargeHistoryModel.setApiOprID(jsonObject1.getString("apiOprID"));
                                    rechargeHistoryModel.setUserName(jsonObject1.getString("userName"));
                                    rechargeHistoryModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    rechargeHistoryModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    rechargeHistoryModel.setTxnAmount(jsonObject1.getString("amount"));
                                    rechargeHistoryModel.setComm(jsonObject1.getString("comm"));
                                    rechargeHistoryModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    rechargeHistoryModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));

                                    rechargeHistoryModels.add(rechargeHistoryModel);
                                }
                                total_amount.setText("Total Amount :"+getActivity().getResources().getString(R.string.currency)+amt);
                                rechargeHistoryListAdapter = new RechargeHistoryListAdapter(rechargeHistoryModels,getActivity());
                                rv_dowmlinerch_history.setAdapter(rechargeHistoryListAdapter);
                                rechargeHistoryListAdapter.notifyDataSetChanged();
                                manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                rv_dowmlinerch_history.setLayoutManager(manager);
                                rv_dowmlinerch_history.setItemAnimator(new DefaultItemAnimator());
                                rv_dowmlinerch_history.setNestedScrollingEnabled(true);
                                if (arreyBlank.equals("0")){
                                    more_fragment.setVisibility(View.VISIBLE);
                                }
                                if (arreyBlank.equals("1")){
                                    more_fragment.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Loads the next page for the filters passed in by the "more" button and appends its rows to
     * the list already shown instead of replacing it. The caller has already raised page, which is
     * sent as PegNo.
     */
    private void goNext(final String user_id, final String login_code, final String frmdat, final String t_date,
                        final String us_alter){

        AndroidNetworking.post(Config.GET_DOWNLINE_RECHARGE_URL)
                .addBodyParameter("UserId",user_id)
                .addBodyParameter("LoginCode",login_code)
                .addBodyParameter("fromDate",frmdat)
                .addBodyParameter("toDate",t_date)
                .addBodyParameter("UserAlter",us_alter)
                .addBodyParameter("PegNo",String.valueOf(page))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            String status = response.getString("status");
                            String amt = response.getString("amt");
                            arreyBlank = response.getString("arreyBlank");
                            // No clear here: rows of page 2, for example, follow those of pages 0
                            // and 1 in the same list.
                            if (status.equals("success")){
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    RechargeHistoryModel rechargeHistoryModel = new RechargeHistoryModel();

                                    rechargeHistoryModel.setOperatorName(jsonObject1.getString("operatorName"));
                                    rechargeHistoryModel.setApiOprID(jsonObject1.getString("apiOprID"));
                                    rechargeHistoryModel.setUserName(jsonObject1.getString("userName"));
                                    rechargeHistoryModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    rechargeHistoryModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    rechargeHistoryModel.setTxnAmount(jsonObject1.getString("amount"));
                                    rechargeHistoryModel.setComm(jsonObject1.getString("comm"));
                                    rechargeHistoryModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    rechargeHistoryModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));

                                    rechargeHistoryModels.add(rechargeHistoryModel);
                                }
                                // The total shown is the one the server sends for this page
                                // request, replacing the previous text.
                                total_amount.setText("Total Amount :"+getActivity().getResources().getString(R.string.currency)+amt);
                                // A fresh adapter over the grown list is set; setAdapter makes the
                                // RecyclerView draw the whole list again, so no notify call is
                                // needed.
                                rechargeHistoryListAdapter = new RechargeHistoryListAdapter(rechargeHistoryModels,getActivity());
                                rv_dowmlinerch_history.setAdapter(rechargeHistoryListAdapter);
                                manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                rv_dowmlinerch_history.setLayoutManager(manager);
                                rv_dowmlinerch_history.setItemAnimator(new DefaultItemAnimator());
                                rv_dowmlinerch_history.setNestedScrollingEnabled(true);
                                // A "1" here hides the button after this page, so no further page
                                // can be asked for until a new search shows it again.
                                if (arreyBlank.equals("0")){
                                    more_fragment.setVisibility(View.VISIBLE);
                                }
                                if (arreyBlank.equals("1")){
                                    more_fragment.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // This page was not loaded, so the next "more" asks for it again.
                        page--;
                    }
                });
    }

}
