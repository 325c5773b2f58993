/*
 * Polygon subclass adding geometry queries over its own edges. findClosestPointOnPolygon and the
 * one-argument findIntersection both walk the path iterator to rebuild each edge as a line,
 * closing back to the first vertex on SEG_CLOSE. Each edge is tested with the static
 * findIntersection, which computes the crossing point from 2x2 determinants via det. getCentre
 * works from the bounding box only.
 */
package com.selteto.at.gui;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;

/**
 * A utility class for finding polygon intersections and closest points
 */
public class ADBPolygon extends Polygon {

    /**
     * Convenience method returning the centre of the polygon
     * @return The centre of the bounds of this polygon, or null if it has no points.
     */
    public Point getCentre() {
        Point centre = null;
        if (npoints > 0) {
            Rectangle bounds = getBounds();
            // The bounding-box centre is truncated to int; for bounds spanning x 0 to 5, the
            // centre 2.5 becomes 2.
            centre = new Point((int) bounds.getCenterX(), (int) bounds.getCenterY());
        }
        return centre;
    }



    /**
     * Finds the closest point on this polygon to the given start Point, searching along the horizontal and
     * vertical lines through it.
     * @param startPoint The point used to search for the closest point.
     * @return The closest intersection of the horizontal or vertical line through startPoint with a segment of
     * this polygon, or null if there is none.
     */
    public Point2D findClosestPointOnPolygon(Point startPoint) {
        //Arbitrary large lines
        Line2D.Double maxHorizontalLine = new Line2D.Double(Integer.MIN_VALUE, startPoint.y, Integer.MAX_VALUE, startPoint.y);    //Horizontal Line through y value of start Point
        Line2D.Double maxVerticalLine = new Line2D.Double(startPoint.x, Integer.MIN_VALUE, startPoint.x, Integer.MAX_VALUE);    //Vertical Line through x value of start Point
        //First We need to get all the segments of the polygon


        int resultDistChoice = Integer.MAX_VALUE;                                                                    //Set huge initially
        Point2D resultPointChoice = null;


        // The identity transform leaves coordinates unchanged. The first segment is the move-to of
        // the first vertex, which is remembered so the closing segment can end there.
        PathIterator pathIterator = getPathIterator(new AffineTransform());
        double[] boundarySegPoints = new double[6];
        pathIterator.currentSegment(boundarySegPoints);
        Point startSegPoint = new Point((int) boundarySegPoints[0], (int) boundarySegPoints[1]);
        Point firstPoint = startSegPoint;
        pathIterator.next();
        Point endSegPoint;
        int horizontalDistance;
        int verticalDistance;
        // Each later segment yields one edge starting from the previous end point. A triangle
        // therefore gives three edges: two line-to segments and the close back to the first
        // vertex.
        while (!pathIterator.isDone()) {
            //Get the segment end point to make the segment
            if (pathIterator.currentSegment(boundarySegPoints) == PathIterator.SEG_CLOSE) {
                endSegPoint = firstPoint;
            } else {
                endSegPoint = new Point((int) boundarySegPoints[0], (int) boundarySegPoints[1]);
            }
            Line2D.Double boundarySegmentLine = new Line2D.Double(startSegPoint, endSegPoint);
            startSegPoint = endSegPoint;                                            //Set the start of the next point


            //Now consider the start point and the closest perpindicular point on the segment
            horizontalDistance = Integer.MAX_VALUE;
            Point2D horizontalIntersectPoint = findIntersection(maxHorizontalLine, boundarySegmentLine);
            if (horizontalIntersectPoint != null) {
                horizontalDistance = (Math.abs(startPoint.x - (int) horizontalIntersectPoint.getX()));
            }
            verticalDistance = Integer.MAX_VALUE;
            Point2D verticalIntersectPoint = findIntersection(maxVerticalLine, boundarySegmentLine);
            if (verticalIntersectPoint != null) {
                verticalDistance = (Math.abs(startPoint.y - (int) verticalIntersectPoint.getY()));
            }
            //Now we need to store the resultDistChoice away if it is less than the last
            if ((horizontalDistance <= verticalDistance) && (horizontalDistance < resultDistChoice)) {
                resultDistChoice = horizontalDistance;
                resultPointChoice = horizontalIntersectPoint;
            } else if ((verticalDistance < horizontalDistance) && (verticalDistance < resultDistChoice)) {
                resultDistChoice = verticalDistance;
                resultPointChoice = verticalIntersectPoint;
            }
            pathIterator.next();
        }
        return resultPointChoice;
    }

    /**
     * Searches only when at least one end of the line lies inside the polygon, and otherwise
     * returns null. It returns the first edge crossing in path order, which need not be the
     * crossing nearest either end.
     */
    public Point2D findIntersection(Line2D.Double line) {
        Point2D intersection = null;

        if (contains(line.getP1()) || contains(line.getP2())) {
            PathIterator pathIterator = getPathIterator(new AffineTransform());
            double[] boundarySegPoints = new double[6];
            pathIterator.currentSegment(boundarySegPoints);
            Point startSegPoint = new Point((int) boundarySegPoints[0], (int) boundarySegPoints[1]);
            Point firstPoint = startSegPoint;
            pathIterator.next();
            Point endSegPoint;

            while (!pathIterator.isDone()) {
                //Get the segment end point to make the segment
                if (pathIterator.currentSegment(boundarySegPoints) == PathIterator.SEG_CLOSE) {
                    endSegPoint = firstPoint;
                } else {
                    endSegPoint = new Point((int) boundarySegPoints[0], (int) boundarySegPoints[1]);
                }
                Line2D.Double boundarySegmentLine = new Line2D.Double(startSegPoint, endSegPoint);
                startSegPoint = endSegPoint;                                            //Set the start of the next point

                intersection = findIntersection(line, boundarySegmentLine);
                if (intersection != null) {
                    break;   //found one so get out.
                }

                pathIterator.next();
            }
        }
        return intersection;
    }

	/**
	 * Returns null unless the two segments touch, and also when they lie on one line, as they then
	 * have no single crossing point. Otherwise it applies the determinant formula for the crossing
	 * point of the infinite lines through them.
	 */
	public static Point2D findIntersection(Line2D.Double line1, Line2D.Double line2) {

		// Intersection of ab and cd
		// First check whether the two lines intersect
        if (!line1.intersectsLine(line2)) {
            return null;
        }

        // Example: for (0,0)-(2,2) and (0,2)-(2,0), the inner determinants are 0 and -4, the
        // denominator is -8 and both numerators are -8, giving (1,1).
        Point2D.Double intersection = new Point2D.Double();

        double x1, y1, x2, y2, x3, y3, x4, y4;

        x1 = line1.getX1();
        y1 = line1.getY1();
        x2 = line1.getX2();
        y2 = line1.getY2();
        x3 = line2.getX1();
        y3 = line2.getY1();
        x4 = line2.getX2();
        y4 = line2.getY2();

        double denominator = det(x1 - x2, y1 - y2, x3 - x4, y3 - y4);
        if (denominator == 0) {
            return null;
        }

        //Calculate intersection
        intersection.x = det(det(x1, y1, x2, y2), x1 - x2,
                det(x3, y3, x4, y4), x3 - x4) /
                denominator;
        intersection.y = det(det(x1, y1, x2, y2), y1 - y2,
                det(x3, y3, x4, y4), y3 - y4) /
                denominator;

        return intersection;
    }

    /**
     * Determinant of the 2x2 matrix with rows (a, b) and (c, d).
     */
    private static double det(double a, double b, double c, double d) {     //Simple Method to support above...
        return a * d - b * c;
    }
}
