/*
 * Holds one row of the all-transaction report as eleven strings fixed by the constructor and read
 * through getters, with no setters. Balances and amounts stay text, so no arithmetic or number
 * check happens here.
 */
package com.service.digitalrecharge.Model;

/**
 * A transaction of the all-transaction report, shown by AlltransactionReportAdapter.
 */
public class AllTransactionModel {

    private String txnNo;
    private String userName;
    private String userType;
    private String txnType;
    private String walletP;
    private String txnAmount;
    private String wallet;
    private String adminStatus;
    private String source;
    private String operator;
    private String txnDateTime;

    /**
     * Eleven String parameters in a row let misordered arguments compile silently. In the adapter
     * tests walletP is shown as the opening balance, and an empty adminStatus or operator makes
     * the row hide that line.
     */
    public AllTransactionModel(String txnNo, String userName, String userType, String txnType, String walletP, String txnAmount, String wallet, String adminStatus, String source, String operator, String txnDateTime) {
        this.txnNo = txnNo;
        this.userName = userName;
        this.userType = userType;
        this.txnType = txnType;
        this.walletP = walletP;
        this.txnAmount = txnAmount;
        this.wallet = wallet;
        this.adminStatus = adminStatus;
        this.source = source;
        this.operator = operator;
        this.txnDateTime = txnDateTime;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getWalletP() {
        return walletP;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWallet() {
        return wallet;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public String getSource() {
        return source;
    }

    public String getOperator() {
        return operator;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }
}
