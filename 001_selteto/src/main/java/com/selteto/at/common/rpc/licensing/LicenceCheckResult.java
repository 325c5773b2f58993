/*
 * Result of a licence check that passes a status code and formatted message to the ServerData base
 * and carries licence, assignee, account and customer details set afterwards through setters. The
 * public constructor formats the message and screens the code before calling super, then records
 * the raw message parameters; the no-argument constructor leaves everything unset for
 * deserialization.
 */
package com.selteto.at.common.rpc.licensing;

import com.selteto.at.asset.LicenceLevel;
import com.selteto.at.common.util.Validation;
import com.selteto.at.enterprise.data.ServerData;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Date;

/**
 * Represents licence information passed from the licence check API to the client.
 */
public class LicenceCheckResult extends ServerData implements Serializable {

    /**
     * Licence-specific status codes; ensureLegalCode accepts these together with 0, 1, 1003 and
     * 1007.
     */
    public static final int SC_INVALID_ARGUMENTS_ERROR = 2002;
    public static final int SC_LICENCE_NOT_FOUND_ERROR = 2003;
    public static final int SC_LICENCE_EXPIRED = 2004;
    public static final int SC_LICENCE_DISABLED = 2005;
    public static final int SC_LICENCE_LEVEL_INADEQUATE = 2006;
    public static final int SC_LICENCE_DEACTIVATED = 2007;

    /**
     * None of these fields is set by the constructors, so each stays null until its setter is
     * called.
     */
    private Date expirationDate;
    private LicenceLevel licenceLevel;
    private String serialNumber;
    private String licenceKey;
    private String assigneeId;
    private String assigneeLogin;
    private String assigneeName;
    private String accountId;
    private String accountName;
    private String customerId;
    private String customerName;


    /**
     * Formal constructor for deserialization; do not call.
     */
    @Deprecated
    public LicenceCheckResult() {
        // For deserialization only
    }

    /**
     * The helpers are static because super(...) must come first; e.g. code 2004 with message
     * "Licence {0} expired" and parameter "K1" stores "Licence K1 expired" and keeps "K1" as a
     * message parameter.
     */
    public LicenceCheckResult(int code, String message, String... messageParams) {
        super(formatMessage(message, messageParams), ensureLegalCode(code));
        setMessageParams(messageParams);
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public LicenceLevel getLicenceLevel() {
        return licenceLevel;
    }

    public void setLicenceLevel(LicenceLevel licenceLevel) {
        this.licenceLevel = licenceLevel;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLicenceKey() {
        return licenceKey;
    }

    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    public String getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(String assigneeId) {
        this.assigneeId = assigneeId;
    }

    public String getAssigneeLogin() {
        return assigneeLogin;
    }

    public void setAssigneeLogin(String assigneeLogin) {
        this.assigneeLogin = assigneeLogin;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    public void setAssigneeName(String assigneeName) {
        this.assigneeName = assigneeName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    private static int ensureLegalCode(int code) {
        // Checks the code against the fixed list of accepted values through
        // Validation.checkValuePresent and unboxes its result for the super call.
        return (Integer) Validation.checkValuePresent(code,
                new Integer[]{0, SC_INVALID_ARGUMENTS_ERROR, SC_LICENCE_NOT_FOUND_ERROR, SC_LICENCE_EXPIRED,
                        SC_LICENCE_DISABLED, SC_LICENCE_LEVEL_INADEQUATE, 1003, 1007, 1, SC_LICENCE_DEACTIVATED});
    }

    private static String formatMessage(String message, String[] messageParams) {
        Validation.notEmpty(message);
        // MessageFormat treats single quotes as quoting and leaves a placeholder such as {1}
        // unchanged when no parameter exists for it, so message texts must follow that syntax.
        return MessageFormat.format(message, (Object[]) messageParams);
    }
}
