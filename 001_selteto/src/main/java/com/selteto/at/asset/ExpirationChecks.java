/*
 * Works out expiry state from a fixed expiry date and the current time given by now(). All day
 * counts go through daysBetween, which rounds partial days up and clamps negative results to zero.
 * Expiry states derive from those counts: approaching within 30 days, expired at zero days left,
 * and, when grace is allowed, a further 30 calendar days before final expiry. Without grace, the
 * grace-period queries return false and final expiry equals expiry.
 */
package com.selteto.at.asset;

import com.selteto.at.common.util.Validation;

import java.util.Calendar;
import java.util.Date;

public class ExpirationChecks
{
	/** Number of days prior to expiry to begin warning about approaching expiry time. */
    static final int WARNING_THRESHOLD_DAYS = 30;

	/** Number of days after expiry to continue aware functionality. */
    static final int GRACE_PERIOD_DAYS = 30;

	/** Number of milliseconds in one day. */
    private static final int MS_PER_DAY = 1000 * 60 * 60 * 24;

	/** Date when features expire. Never null. */
    private final Date expiryDate;

	/** If this featureset allows a grace period after {@link #expiryDate}. */
    private final boolean allowGracePeriod;

	/**
	 *
     * @param expiryDate  Must not be null.
     * @param allowGracePeriod  Flag indicates if grace period allowed.
     */
    public ExpirationChecks(final boolean allowGracePeriod, final Date expiryDate)
    {
        this.allowGracePeriod = allowGracePeriod;
        this.expiryDate = Validation.notNull(expiryDate);
    }

	/** Returns true if this featureset has reached the expiry date. */
    public final boolean hasExpired()
    {
        return daysUntilExpiry() <= 0;
    }

	/** Returns true if the grace period is exceeded. */
    final boolean hasFinallyExpired()
    {
        // With grace allowed, this ignores expiryDate directly: it is true once now reaches expiry
        // plus 30 days, where the clamped count becomes 0.
        if (allowGracePeriod) return daysGraceRemaining() == 0;
        else return hasExpired();
    }

	/** Returns true if the featureset is approaching the expiry date. */
    public final boolean isApproachingExpiry()
    {
        // For example, 10.5 days left rounds up to 11, so this is true; at 30.2 days left the
        // count is 31, so it is false.
        return daysUntilExpiry() > 0 && daysUntilExpiry() <= WARNING_THRESHOLD_DAYS;
    }

    /** Returns the number of days until expiry, with any partial day counted as a whole day. */
    final int daysUntilExpiry()
    {
        return daysBetween(now(), expiryDate);
    }


	/**
	 * Returns the number of days remaining in the grace period.
	 * This method always returns 0 if {@link #allowGracePeriod} is false.
	 */
	final int daysGraceRemaining()
	{
		if (allowGracePeriod) {
			// The default Calendar adds 30 calendar days in the default time zone, so the span in
			// milliseconds can differ from 30 × MS_PER_DAY across a daylight saving change.
			final Calendar cal = Calendar.getInstance();
			cal.setTime(expiryDate);
			cal.add(Calendar.DAY_OF_MONTH, GRACE_PERIOD_DAYS);
			final Date gracePeriodExpiry = cal.getTime();

			return daysBetween(now(), gracePeriodExpiry);
		} else {
			return 0;
		}
	}

	final boolean isInGracePeriod()
	{
		if (allowGracePeriod) {
			if (!hasExpired()) {
				return false;
			} else {
				// Once expired, the result is true only while some part of the grace period is
				// left. Just after expiry, for example, the count is 30.
				return daysGraceRemaining() > 0 && daysGraceRemaining() <= GRACE_PERIOD_DAYS;
			}
		}
		else {
			return false;
		}
	}

	final boolean isAfterGracePeriod()
	{
		if (allowGracePeriod) {
			if (!hasExpired()) {
				return false;
			} else {
				// The count is clamped at zero, so this is true exactly when the grace count has
				// reached 0.
				return daysGraceRemaining() <= 0;
			}
		}
		else {
			return false;
		}
	}

    /**
     * @return the time that checks for expiry are based on.
     * Never null.
     */
    Date now()
    {
        // Every check reads the time from here. The method is package-private and not final, so a
        // subclass in the same package can supply a different time.
        return new Date();
    }

    /**
     * Calculates the number of days from the first date to the second date.
     * A partial day is counted as a whole day.
     * @param first  must not be null.
     * @param second  must not be null.
     * @return the number of days between them; zero if the second date is not after the first.
     */
	private int daysBetween(final Date first, final Date second)
	{
		final long firstTime = first.getTime();
		long millisecondsBetween = second.getTime() - firstTime;

        // Java division truncates toward zero. For example, 36 hours gives 1 with a positive
        // remainder, so 2 days. Minus 36 hours gives -1 with a negative remainder that is not
        // added, and the result is then clamped to 0.
        long daysBetween = millisecondsBetween / MS_PER_DAY;
        if (millisecondsBetween % MS_PER_DAY > 0)
            daysBetween += 1;

        // Negative results are clamped to zero.
		return (int) Math.max(daysBetween, 0);
	}
}
