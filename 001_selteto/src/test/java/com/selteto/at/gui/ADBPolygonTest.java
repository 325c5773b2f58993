/*
 * Checks the polygon helpers: the centre of the points, the point on the outline nearest a given
 * point, and where two line segments cross.
 */
package com.selteto.at.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class ADBPolygonTest {

	@Test
	void findsTheCentreAndTheClosestPointOnTheOutline() {
		ADBPolygon square = new ADBPolygon();
		// A polygon with no points has no centre.
		assertNull(square.getCentre());
		square.addPoint(0, 0);
		square.addPoint(10, 0);
		square.addPoint(10, 10);
		square.addPoint(0, 10);

		assertEquals(new Point(5, 5), square.getCentre());
		// From (8,5) inside the square, the nearest edge is x=10, two units away, which gives
		// (10,5).
		assertEquals(new Point2D.Double(10, 5), square.findClosestPointOnPolygon(new Point(8, 5)));
		// The square's two diagonals cross at (5,5).
		assertEquals(new Point2D.Double(5, 5), ADBPolygon.findIntersection(new Line2D.Double(0, 0, 10, 10),
				new Line2D.Double(0, 10, 10, 0)));
	}

	@Test
	void theClosestPointIgnoresEdgesInLineWithTheSearchAndKeepsDiagonalOnes() {
		ADBPolygon square = new ADBPolygon();
		square.addPoint(20, 0);
		square.addPoint(30, 0);
		square.addPoint(30, 10);
		square.addPoint(20, 10);
		// The bottom edge lies in line with (2,0) and is skipped. The result (20,0) comes from the
		// left edge.
		assertEquals(new Point2D.Double(20, 0), square.findClosestPointOnPolygon(new Point(2, 0)));

		ADBPolygon triangle = new ADBPolygon();
		triangle.addPoint(0, 0);
		triangle.addPoint(10, 0);
		triangle.addPoint(0, 10);
		// For (8,8) the test expects (2,8). That point lies on the diagonal edge where x+y=10 and
		// has the same y as the search point.
		assertEquals(new Point2D.Double(2, 8), triangle.findClosestPointOnPolygon(new Point(8, 8)));
	}
}
