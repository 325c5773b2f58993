/*
 * Checks the bean classes. A node keeps its position, equipment type and attributes through JAXB
 * XML, with x, y and the type written as attributes. A class map groups objects by their class. A
 * volume profile's bands round-trip through their flat string form.
 */
package com.selteto.at.data.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.junit.jupiter.api.Test;

class BeansTest {

	@Test
	void nodesKeepPositionTypeAndAttributesThroughXml() throws Exception {
		Node node = new Node();
		node.setId("n1");
		node.setX(7);
		node.setY(9);
		node.setEquipmentTypeName("printer");
		node.setAttribute("colour", "red");

		StringWriter xml = new StringWriter();
		JAXB.marshal(node, xml);
		Node read = JAXB.unmarshal(new StringReader(xml.toString()), Node.class);

		// x is written as an attribute of the node element, through BaseNode's XmlAttribute
		// getter.
		assertTrue(xml.toString().contains("x=\"7\""), xml.toString());
		assertEquals(7, read.getX());
		assertEquals(9, read.getY());
		assertEquals("printer", read.getEquipmentTypeName());
		assertEquals("red", read.getAttributes().get("colour"));

		// A node without attributes reads back with none, by an unmarshaller that stops on any error.
		StringWriter bare = new StringWriter();
		JAXB.marshal(new Node(), bare);
		Unmarshaller strict = JAXBContext.newInstance(Node.class).createUnmarshaller();
		// Returning false from the event handler aborts the unmarshal on any event. The XML
		// written for a node with no attributes must therefore read back without a single error.
		strict.setEventHandler(event -> false);
		assertTrue(((Node) strict.unmarshal(new StringReader(bare.toString()))).getAttributes().isEmpty());
	}

	@Test
	void classMapsGroupObjectsByTheirClass() {
		Node node = new Node();
		node.setId("n1");

		// create groups the list by runtime class, so the Node entry holds the one node.
		assertEquals(Set.of(node), ATObjectClassMap.create(List.<ATObject>of(node)).get(Node.class));
	}

	@Test
	void volumeBandsRoundTripThroughTheirFlatString() {
		ModelVolumeMatrixVolumeProfile profile = new ModelVolumeMatrixVolumeProfile("p", "profile");
		// Two bands share a name and range and differ only in device id, and the third has none.
		// All three must survive the string form.
		profile.addBand(new ModelVolumeMatrixBandDevice("p", "mono", 0, 500, "1001"));
		profile.addBand(new ModelVolumeMatrixBandDevice("p", "mono", 0, 500, "1002"));
		profile.addBand(new ModelVolumeMatrixBandDevice("p", "colour", 0, 900, null));

		ModelVolumeMatrixVolumeProfile read = new ModelVolumeMatrixVolumeProfile("q", "copy");
		// The flat string written by one profile is read into another.
		read.setVolumeBandString(profile.getVolumeBandString());

		assertEquals(profile.getVolumeBandString(), read.getVolumeBandString());
		assertEquals(3, read.getBandDevices().size());
		// Bands read into a profile take that profile's id, q, not the p they were written with.
		assertEquals("q", read.getBandDevices().get(2).getVolumeProfileId());

		ModelVolumeMatrixVolumeProfile empty = new ModelVolumeMatrixVolumeProfile("e", "empty");
		// A profile with no bands writes a string that reads back as no bands.
		empty.setVolumeBandString(new ModelVolumeMatrixVolumeProfile().getVolumeBandString());
		assertTrue(empty.getBandDevices().isEmpty());
	}
}
