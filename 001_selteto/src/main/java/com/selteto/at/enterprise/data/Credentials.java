package com.selteto.at.enterprise.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.CommonUtils;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Credentials needed to login to the Enterprise Webservice
 * </p>
 */
@XmlAccessorType( XmlAccessType.NONE )
@XmlType( name = "Credentials" )
public class Credentials
        implements Serializable
{
    private static final long serialVersionUID = 1651668573414424682L;

    public static final Credentials DEFAULT = new Credentials();

    /** String that identifies the user */
    @XmlAttribute( name = "login" )
    @JsonProperty( "login" )
    private String                  login_;
    /** The password of the user */
    @XmlAttribute( name = "password" )
    @JsonProperty( "password" )
    private String                  passwordMD5_;

    public Credentials()
    {
    }

    /**
     * Construct Credentials from login and password
     * @param login the login id
     * @param password the password
     */
    public Credentials( final String login, final String password )
    {
        login_ = login;
        passwordMD5_ = CommonUtils.toMD5( password );
    }

    /**
     * Construct Credentials from login and password
     * @param login the login id
     * @param password the password
     */
    public Credentials( final String login, final char[] password )
    {
        this( login, new String( password ) );
    }

    /**
     * Set the login
     * @param login the login name
     */
    public void setLogin( final String login )
    {
        login_ = login;
    }

    /**
     * Set the password in MD5 format.
     * @param password md5 format for password.
     */
    public void setPasswordMD5( final String password )
    {
        passwordMD5_ = password;
    }

    /**
     * Return the login.
     * @return the login;
     */
    public String getLogin()
    {
        return login_ != null ? login_ : "";
    }

    /**
     * Get the password in MD5 format.
     * @return the password in MD5 format.
     */
    public String getPasswordMD5()
    {
        return passwordMD5_ != null ? passwordMD5_ : "";
    }

    /**
     * 
     * @return true if default credentials
     */
    public boolean isDefault()
    {
        return login_ == null;
    }

    @Override
    public String toString()
    {
        return "Credentials[login=" + login_ + "]";
    }
}
