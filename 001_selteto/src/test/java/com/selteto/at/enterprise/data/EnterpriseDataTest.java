/*
 * Checks which images an enterprise data set reports as changed, how they are logged, and which
 * reader the Hessian proxy uses for replies.
 */
package com.selteto.at.enterprise.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caucho.hessian.io.HessianInput;
import com.selteto.at.data.ImageDescriptor;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.Floor;
import com.selteto.at.data.beans.GalleryItem;
import com.selteto.at.enterprise.transaction.AttachPlanTransaction;
import com.selteto.at.enterprise.transaction.EnterpriseTransactionSet;
import com.selteto.at.enterprise.util.ExtraLoggingUtils;
import com.selteto.at.enterprise.util.Hessian1ProxyFactory;

import java.io.ByteArrayInputStream;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class EnterpriseDataTest {

	@Test
	void changedImagesComeFromNewFloorsGalleryItemsAndAttachedPlans() {
		Floor floor = new Floor();
		floor.setImageFile("floor.png");
		GalleryItem item = new GalleryItem();
		item.setImageFile("photo.jpg");
		item.setGalleryTypeName("Rooms: a/b");
		EnterpriseTransactionSet plan = new EnterpriseTransactionSet();
		// The attached plan reaches the data only as text in the transaction log.
		plan.setTranLog(new AttachPlanTransaction("plan.png").toString());
		EnterpriseObjectData data = new EnterpriseObjectData();
		data.setNewObjects(List.<ATObject>of(floor, item));
		data.setTransactionSets(List.of(plan));

		// Plans attached through the transaction log come first, then new floors, then gallery
		// items. Plans and floors go in plans/. A gallery item goes in a folder named from its
		// gallery type with illegal name characters replaced by underscores, as
		// FileUtils.getLegalName does: Rooms: a/b becomes Rooms_ a_b.
		assertEquals(List.of(new ImageDescriptor("plan.png", "plans/"), new ImageDescriptor("floor.png", "plans/"),
				new ImageDescriptor("photo.jpg", "Rooms_ a_b")), data.getChangedImages());
		// The finer log text shows each image as its folder and then its file, each in brackets.
		assertTrue(ExtraLoggingUtils.finerLogging(data).contains("[plans/] [plan.png]"));
		// ImageDescriptor must hash consistently with equals for a hash set to find it.
		assertTrue(new HashSet<>(data.getChangedImages()).contains(new ImageDescriptor("plan.png", "plans/")));
	}

	@Test
	void hessianProxiesReadRepliesWithTheHessian1Protocol() {
		// Replies are read with HessianInput, the Hessian 1 reader, even for an empty stream.
		assertInstanceOf(HessianInput.class, new Hessian1ProxyFactory().getHessianInput(new ByteArrayInputStream(new byte[0])));
	}
}
