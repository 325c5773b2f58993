/*
 * Defines the status codes a device response can carry on top of the generic ones it inherits from
 * the RPC response base, in the 2xx, 3xx and 4xx ranges. Both construction styles pass straight
 * through to that base. Concrete device responses extend this class, so a receiver reads the code
 * with getStatusCode and compares it with these constants.
 */
package com.selteto.at.common.rpc.messages;

import java.io.Serializable;

public abstract class AbstractDevicesResponse extends AbstractRPCResponse implements Serializable {

    // Constants for status codes
    public static final short STATUS_REQUEST_INCOMPLETE                             = 201;
    public static final short STATUS_REQUEST_INVALID                                = 202;
    public static final short STATUS_DATABASE_ERROR                                 = 203;
    public static final short STATUS_SERVER_CONFIGURATION_INCORRECT                 = 204;
    public static final short STATUS_SERVER_SERVICE_PROBLEM                         = 205;
    /**
     * The no-data and no-data-for-country codes share the value 301, so a received 301 matches
     * both constants and cannot tell them apart.
     */
    public static final short STATUS_NO_DATA_AVAILABLE                              = 301;
    public static final short STATUS_NO_DATA_FOR_COUNTRY                            = 301;
    /**
     * The deprecated codes still hold the values 302, 304 and 305, so a new code has to use
     * another number to stay distinct from them.
     */
    @Deprecated
    public static final short STATUS_NO_ACCOUNT_ASSOCIATED_WITH_USER                = 302;
    public static final short STATUS_USER_NOT_FOUND                                 = 303;
    @Deprecated
    public static final short STATUS_USER_PASSWORD_INCORRECT                        = 304;
    @Deprecated
    public static final short STATUS_ACCOUNT_DISABLED                               = 305;
    public static final short STATUS_LICENCE_INVALID                                = 306;
    public static final short STATUS_LICENCE_EXPIRED                                = 307;
    public static final short STATUS_LICENCE_LEVEL_INADEQUATE                       = 308;
    public static final short STATUS_LICENCE_DEACTIVATED                            = 309;    
    public static final short STATUS_NOT_ENOUGH_CREDITS_AVAILABLE                   = 401;
    public static final short STATUS_ASSET_NOT_YET_PAID_FOR                         = 402;
    
    private static final long serialVersionUID = -6192094244126755702L;

    
    // Constructor
    public AbstractDevicesResponse(String transactionId, short statusCode, String statusMessage) {
        
        super(transactionId, statusCode, statusMessage);
    }
    
    /**
     * Yields a successful response, because the base constructor fills in the OK code and an empty
     * message.
     */
    public AbstractDevicesResponse(String transactionId) {
        
        super(transactionId);
    }
    
 }
