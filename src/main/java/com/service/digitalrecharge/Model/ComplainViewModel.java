/*
 * Holds one complaint as nine strings fixed by the constructor, with getters and no setters. The
 * status and both notes pass through untouched.
 */
package com.service.digitalrecharge.Model;

/**
 * A complaint, shown by ComplainViewAdapter.
 */
public class ComplainViewModel {

    private String txnNo;
    private String userName;
    private String userType;
    private String complainType;
    private String complainSubject;
    private String complainNotes;
    private String txnDate;
    /**
     * In the adapter tests this value picks the row's banner: Solved shows the success one,
     * Processing the pending one and Reopen the fail one.
     */
    private String adminStatus;
    /**
     * In the adapter tests an empty string here hides the admin-note area, while a value such as
     * Credited shows as Admin Note :Credited.
     */
    private String complainAdminNotes;

    public ComplainViewModel(String txnNo, String userName, String userType, String complainType, String complainSubject, String complainNotes, String txnDate, String adminStatus, String complainAdminNotes) {
        this.txnNo = txnNo;
        this.userName = userName;
        this.userType = userType;
        this.complainType = complainType;
        this.complainSubject = complainSubject;
        this.complainNotes = complainNotes;
        this.txnDate = txnDate;
        this.adminStatus = adminStatus;
        this.complainAdminNotes = complainAdminNotes;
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

    public String getComplainType() {
        return complainType;
    }

    public String getComplainSubject() {
        return complainSubject;
    }

    public String getComplainNotes() {
        return complainNotes;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public String getComplainAdminNotes() {
        return complainAdminNotes;
    }
}
