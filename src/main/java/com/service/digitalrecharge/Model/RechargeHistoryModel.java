/*
 * Holds one recharge as nine strings with a getter and a setter each and only the default
 * constructor. An object is built empty and then filled field by field.
 */
package com.service.digitalrecharge.Model;

/**
 * A recharge of the downline report: DoenlineRechargeReport fills it from the server's answer and
 * RechargeHistoryListAdapter shows it.
 */
public class RechargeHistoryModel {

    /**
     * Every field starts null. Any field left unset shows as the text null in its row, because the
     * adapter appends values without a check.
     */
    private String operatorName;
    private String apiOprID;
    private String userName;
    private String txnNo;
    private String mobileNo;
    /**
     * Amount and commission are kept as text exactly as set, so decimals and other formatting are
     * whatever the caller supplied.
     */
    private String txnAmount;
    private String comm;
    private String adminStatus;
    private String txnDateTime;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getApiOprID() {
        return apiOprID;
    }

    public void setApiOprID(String apiOprID) {
        this.apiOprID = apiOprID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }

    public void setTxnDateTime(String txnDateTime) {
        this.txnDateTime = txnDateTime;
    }
}
