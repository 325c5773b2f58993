/*
 * Gives a positioned BaseNode a width and height so it can be treated as an axis-aligned box. The
 * width and height setters raise values below a minimum dimension, while the centre and rectangle
 * are rebuilt on each call from the node's X and Y plus the current size. getBoundaryIntersect
 * uses the centre and size to find where a line from the centre toward an outside point leaves the
 * box, with two private helpers scaling the offset along that line.
 */
package com.selteto.at.data.beans;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.Validate;

/*
 * A {@link BaseNode}, but with dimensions.
 */

@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="DimensionedBaseNode")
public class DimensionedBaseNode extends BaseNode
{
  /**
   * Current size, starting at zero by zero; setWidth and setHeight change this object in place,
   * and getDimension hands out the same object, so a caller's changes to it resize the node.
   */
  private Dimension dimension = new Dimension( 0, 0 );
  /**
   * Lower bound applied only by setWidth and setHeight; setDimension and setMinimumDimension do
   * not resize the current dimension to match it.
   */
  private Dimension minimumDimension   = new Dimension( 0, 0 );
  
  public DimensionedBaseNode()
  {
    
  }
  
  /**
   * Stores the given object itself, so later changes the caller makes to it move this node's
   * minimum.
   */
  public DimensionedBaseNode( Dimension minimumDimension )
  {
    Validate.notNull( minimumDimension );
    this.minimumDimension = minimumDimension;
  }

  @XmlAttribute(name = "w")
  public int getWidth()
  {
    return dimension.width;
  }
  /**
   * Validate throws IllegalArgumentException for a negative width; otherwise values below the
   * minimum are raised, so minimum 40 and width 10 store 40.
   */
  public void setWidth(int width)
  {
    Validate.isTrue( width >= 0 );
    this.dimension.width = Math.max( width, this.minimumDimension.width );
  }

  @XmlAttribute(name = "h")
  public int getHeight()
  {
    return dimension.height;
  }
  public void setHeight(int height)
  {
    Validate.isTrue( height >= 0 );
    this.dimension.height = Math.max( height, this.minimumDimension.height );
  }

  @XmlElement(name = "centre")
  public Point getCentre()
  {
    // Integer division rounds half-sizes down: a node at (10, 20) sized 5 by 5 has centre (12,
    // 22).
    return new Point( this.getX() + this.getWidth() / 2, this.getY() + this.getHeight() / 2 );
  }

  @XmlElement(name = "rectangle")
  public Rectangle getRectangle()
  {
    return new Rectangle( this.getX(), this.getY(), this.getWidth(), this.getHeight() );
  }

  @XmlElement(name="dimension")
  public Dimension getDimension()
  {
    return dimension;
  }

  public void setDimension( Dimension dimension )
  {
    Validate.notNull( dimension );
    this.dimension = dimension;
  }

  @XmlElement(name="minimumDimension")
  public Dimension getMinimumDimension()
  {
    return minimumDimension;
  }

  public void setMinimumDimension( Dimension minimumDimension )
  {
    Validate.notNull( minimumDimension );
    this.minimumDimension = minimumDimension;
  }

  /**
   * Returns the centre for a point inside the box, else the edge crossing. Example: box at (0, 0)
   * sized 100 by 50, centre (50, 25), point (250, 75): dX 200, dY 50, vertical offset 50 * 50 /
   * 200 = 12, which is within half the height 25, giving (100, 37) on the right edge.
   */
  public Point getBoundaryIntersect(Point anOtherPoint)
  {
    Validate.notNull( anOtherPoint );
    if ( getRectangle().contains( anOtherPoint ) )
    {
      return getCentre();
    }
    Point centre = getCentre();
    int dX = anOtherPoint.x - centre.x;
    int dY = anOtherPoint.y - centre.y;
    Point intersectPoint = new Point(); 
    // Zero offsets are handled first so the helpers never divide by zero; with dX zero the result
    // keeps the point's x on the bottom edge for positive dY and on the top edge otherwise.
    if (dX == 0) {
        if (dY > 0) {
            intersectPoint.x = anOtherPoint.x;
            intersectPoint.y = getY() + getHeight();
        } else {
            intersectPoint.x = anOtherPoint.x;
            intersectPoint.y = getY();
        }
    }
    else if (dY == 0) {
        // With dY zero the point's y is kept, on the right edge for positive dX and the left edge
        // otherwise.
        if (dX > 0) {
            intersectPoint.x = getX() + getWidth();
            intersectPoint.y = anOtherPoint.y;
        } else {
            intersectPoint.x = getX();
            intersectPoint.y = anOtherPoint.y;            
        }
    }
    else if (dX > 0) {
        // For dX above zero the line meets the right edge unless the offset there passes half the
        // height; then it crosses the bottom edge instead. Example: box above, point (60, 125): dX
        // 10, dY 100, offset 500 exceeds 25, so dHorizontal 10 * 25 / 100 = 2 gives (52, 50).
        if (dY > 0) {
            int dVertical = intersectVertical( getWidth() / 2, dX, dY );
            if (dVertical <= getHeight() / 2) {
                intersectPoint.x = getX() + getWidth();
                intersectPoint.y = centre.y + dVertical;
            } else {
                int dHorizontal = intersectHorizontal( getHeight() / 2, dX, dY );
                intersectPoint.x = centre.x + dHorizontal;
                intersectPoint.y = getY() + getHeight();
            }
        } else {
            // Negative dY mirrors the case above: the offset is compared with minus half the
            // height and the fallback crossing lies on the top edge.
            int dVertical = intersectVertical( getWidth() / 2, dX, dY );
            if (dVertical >= -getHeight() / 2) {
                intersectPoint.x = getX() + getWidth();
                intersectPoint.y = centre.y + dVertical;
            } else {
                int dHorizontal = intersectHorizontal( -getHeight() / 2, dX, dY );
                intersectPoint.x = centre.x + dHorizontal;
                intersectPoint.y = getY();                
            }
        }
    } else {
        // For dX below zero the same tests run against the left edge, using minus half the width.
        if (dY > 0) {
            int dVertical = intersectVertical( -getWidth() / 2, dX, dY );
            if (dVertical <= getHeight() / 2) {
                intersectPoint.x = getX();
                intersectPoint.y = centre.y + dVertical;
            } else {
                int dHorizontal = intersectHorizontal( getHeight() / 2, dX, dY );
                intersectPoint.x = centre.x + dHorizontal;
                intersectPoint.y = getY() + getHeight();                
            }
      } else {
            int dVertical = intersectVertical( -getWidth() / 2, dX, dY );
            if (dVertical >= -getHeight() / 2) {
                intersectPoint.x = getX();
                intersectPoint.y = centre.y + dVertical;
            } else {
                int dHorizontal = intersectHorizontal( -getHeight() / 2, dX, dY );
                intersectPoint.x = centre.x + dHorizontal;
                intersectPoint.y = getY();                
            }
      }
    }
    
    return intersectPoint;
  }
  
  /**
   * Scales dY2Point by dX2Rect / dX2Point, multiplying first so the integer result truncates only
   * once; arguments 50, 200, 50 give 12.
   */
  private int intersectVertical( int dX2Rect, int dX2Point, int dY2Point )
  {
    return dY2Point * dX2Rect / dX2Point;
  }

  /**
   * Mirror of intersectVertical: scales dX2Point by dY2Rect / dY2Point, so 25, 10, 100 gives 2.
   */
  private int intersectHorizontal( int dY2Rect, int dX2Point, int dY2Point )
  {
    return dX2Point * dY2Rect / dY2Point;
  }
}
