package com.selteto.at.asset;

import com.selteto.at.common.util.Validation;

import java.util.Date;

import org.joda.time.DateMidnight;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * The licence status indicates whether a licence has expired or not
 * and if the expiry date is approaching.
 *
 */
public class LicenceStatus
{
	private static final int WARNING_THRESHOLD_DAYS = 30;
	
    private final Date expiryDate;

    private final Date now;

   /**
    * Creates a new instance.
    * 
    * @param licenceExpiryDate the licence expiry date
    * @param now the current date
    */
    public LicenceStatus(Date licenceExpiryDate, Date now)
    {
        this.expiryDate = Validation.notNull(licenceExpiryDate);
        this.now        = Validation.notNull(now);
    }

    /**
     * @return true if the licence is nearing expiry i.e. within warning threshold.
     */
    public final boolean isExpiring()
    {
    	boolean expiring = daysUntilExpiry() > 0 && daysUntilExpiry() <= WARNING_THRESHOLD_DAYS;
    	
        return expiring;
    }

    /**
     * @return <code>true</code> iff the licence has expired.
     */
    public final boolean hasExpired()
    {
    	boolean expired = daysUntilExpiry() <= 0;
    	
        return expired;
    }
    
    /**
     * Returns the number of days until this product's expiry date.
     *
     * @return number of days until the expiry date, <code>1</code> if
     * 		  the expiry date is today's date or <code>0</code> if
     * 		  the expiry date has already passed.
     */
    public int daysUntilExpiry()
    {
        return daysBetween(now, expiryDate);
    }

    /**
     * Return the number of days between <code>start</code> and <code>end</code>.
     * The same day counts as one day; a negative difference is returned as zero.
     *
     * @param start the start date
     * @param end the end date
     *
     * @return the number of days between <code>start</code> and <code>end</code>.
     */
    protected final int daysBetween(Date start, Date end)
    {
    	DateMidnight startMidnight	= new DateMidnight(start);
    	DateMidnight endMidnight	= new DateMidnight(end);
    	
        int numDays =  new Period(startMidnight, endMidnight, PeriodType.days()).getDays();
        if (numDays == 0)
        {
        	numDays++;
        }
        
        return Math.max(numDays, 0);
    }

    protected final Date now()
    {
        return now;
    }

}
