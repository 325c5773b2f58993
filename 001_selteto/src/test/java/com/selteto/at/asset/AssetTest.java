/*
 * Checks licence expiry status against a fixed current time, and checks that tablet detection
 * reports no tablet when run here.
 */
package com.selteto.at.asset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class AssetTest {

	private static final long DAY = 86400000L;

	@Test
	void licenceStatusCountsTheDaysLeft() {
		Date now = new Date(1700000000000L);
		// Two days past expiry counts as expired, and the days left come out as 0 rather than -2.
		LicenceStatus expired = new LicenceStatus(new Date(now.getTime() - 2 * DAY), now);
		assertTrue(expired.hasExpired());
		assertEquals(0, expired.daysUntilExpiry());

		LicenceStatus expiring = new LicenceStatus(new Date(now.getTime() + 2 * DAY), now);
		assertFalse(expiring.hasExpired());
		assertTrue(expiring.isExpiring());

		// 400 days ahead is not reported as expiring, while 2 days ahead is.
		assertFalse(new LicenceStatus(new Date(now.getTime() + 400 * DAY), now).isExpiring());
	}

	@Test
	void noTabletIsFoundWithoutTheWindowsMetric() {
		assertFalse(Util.isTabletPC());
	}
}
