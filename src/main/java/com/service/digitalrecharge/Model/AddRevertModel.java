/*
 * Holds one revert transaction as six strings set once in the constructor and read back through
 * getters, with no way to change them afterwards. Every parameter is a String, so passing them out
 * of order still compiles and files values under the wrong getters.
 */
package com.service.digitalrecharge.Model;

/**
 * A revert transaction, shown by AddRevertAdapter.
 */
public class AddRevertModel {

    private String txnNo;
    private String userName;
    private String userType;
    private String txnAmount;
    private String remarks;
    private String txnDate;

    public AddRevertModel(String txnNo, String userName, String userType, String txnAmount, String remarks, String txnDate) {
        this.txnNo = txnNo;
        this.userName = userName;
        this.userType = userType;
        this.txnAmount = txnAmount;
        this.remarks = remarks;
        this.txnDate = txnDate;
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

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTxnDate() {
        return txnDate;
    }
}
