/*
 * Checks data types sent over RPC. Licence check results carry a formatted message and accept only
 * a fixed set of codes. Pricing plans are looked up by currency, and device requests compare their
 * GUIDs without regard to letter case. Synchronisation levels map classes to type names and names
 * back to classes.
 */
package com.selteto.at.common.rpc;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selteto.at.common.data.tco.TCOPricingPlan;
import com.selteto.at.common.data.tco.TCOPricingPlanPrice;
import com.selteto.at.common.rpc.licensing.LicenceCheckResult;
import com.selteto.at.common.rpc.tco.messages.data.DeviceRequestObject;
import com.selteto.at.data.beans.Node;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class RpcDataTest {

	@Test
	void licenceCheckResultsFormatTheirMessageAndAcceptOnlyKnownCodes() {
		LicenceCheckResult result = new LicenceCheckResult(LicenceCheckResult.SC_LICENCE_EXPIRED, "Licence {0} expired", "K1");
		// The message is a pattern whose {0} is filled from the argument that follows it.
		assertEquals("Licence K1 expired", result.getMessage());
		assertEquals(LicenceCheckResult.SC_LICENCE_EXPIRED, result.getCode());
		// Neither 42 nor 0 is a known code, so both constructions throw.
		assertThrows(IllegalArgumentException.class, () -> new LicenceCheckResult(42, "x"));
		assertThrows(IllegalArgumentException.class, () -> new LicenceCheckResult(0, ""));
	}

	@Test
	void pricingPlansPriceByCurrencyAndMarkAMissingOne() {
		TCOPricingPlanPrice gbp = new TCOPricingPlanPrice();
		gbp.setCurrencyCode("GBP");
		gbp.setSetupPrice(50.0);
		TCOPricingPlan plan = new TCOPricingPlan();
		// Prices are given as an empty map and then as a list; the test expects the GBP entry from
		// the list to be found.
		plan.setPrices(new HashMap<>());
		plan.setPricesList(List.of(gbp));

		assertEquals(50.0, plan.getSetupFee("GBP"));
		// A currency with no price gives -1.0 for both the setup fee and the plan price.
		assertEquals(-1.0, plan.getSetupFee("USD"));
		assertEquals(-1.0, plan.getPlanPrice("USD"));
		// The plan must be serializable with Java object streams once its prices are set.
		assertDoesNotThrow(() -> new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(plan));
	}

	@Test
	void deviceRequestsWithTheSameGuidInAnotherCaseAreOneDevice() {
		DeviceRequestObject lower = new DeviceRequestObject();
		lower.setAssetGUID("1abc");
		DeviceRequestObject upper = new DeviceRequestObject();
		upper.setAssetGUID("1ABC");

		// The two requests are equal and hash alike despite the case of their GUIDs, so the set
		// keeps one.
		assertEquals(1, new HashSet<>(List.of(lower, upper)).size());
	}

	@Test
	void synchronisationLevelsNameTheirClassesAndKnowNoLaterOnes() {
		assertEquals("Node", SynchronisationLevel.BASELINE.getTypeName(Node.class));
		// At the current level the type name ProjectAsset resolves to the Node class.
		assertEquals(Node.class, SynchronisationLevel.getCurrent().getObjectClass("ProjectAsset"));
		// A name the level does not know throws rather than giving null.
		assertThrows(IllegalArgumentException.class, () -> SynchronisationLevel.getCurrent().getObjectClass("Unknown"));
	}
}
