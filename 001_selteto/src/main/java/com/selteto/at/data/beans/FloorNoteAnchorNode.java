/*
 * Links a dimensioned node to a floor note by ID and, optionally, to an asset by ID, both
 * marshalled as XML attributes. Constructors take the note ID alone, the note and asset IDs, or
 * the note ID plus a position, and any ID not given stays null. No size is set here, so width and
 * height start at zero from DimensionedBaseNode.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import java.awt.Point;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * A {@link DimensionedBaseNode}instance that stores floor note anchor locations.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="FloorNoteAnchor")
@Synchronisation(type = "FloorNoteAnchor", value = SynchronisationLevel.ENTERPRISE_4_0)
public class FloorNoteAnchorNode extends DimensionedBaseNode
{
  /**
   * Null until a constructor or setFloorNoteId supplies it; getFloorNoteId returns it unchanged,
   * null included.
   */
  protected String floorNoteId = null;
  /**
   * Stays null for anchors built by the single-ID and point constructors.
   */
  protected String assetId = null;
  
  /**
   * Empty constructor for the FloorNoteAnchorNode
   */
  public FloorNoteAnchorNode() 
  {
    
  }
  
  /**
   * Constructor for the FloorNoteAnchorNode class
   * @param aFloorNoteId  The reference to the FloorNoteNode
   */
  public FloorNoteAnchorNode(String aFloorNoteId)
  {
    super();
    this.floorNoteId = aFloorNoteId;
  }
  
  /**
   * Constructor for the FloorNoteAnchorNode class
   * @param aFloorNoteId  The reference to the FloorNoteNode
   * @param anAssetId     The reference to the asset node
   */
  public FloorNoteAnchorNode(String aFloorNoteId, String anAssetId)
  {
    super();
    this.floorNoteId = aFloorNoteId;
    this.assetId = anAssetId;
  }
  
  /**
   * Copies the point's x and y into the node position through setX and setY; a null point throws
   * NullPointerException, and the asset ID stays null.
   */
  public FloorNoteAnchorNode(String aFloorNoteId, Point aPoint)
  {
    super();
    this.floorNoteId = aFloorNoteId;
    this.setX(aPoint.x);
    this.setY(aPoint.y);
  }

  /**
   * Returns the reference string for the floor note 
   * associated with the anchor
   * @return floorNoteId
   */
  @XmlAttribute(name="floorNoteId")
  public String getFloorNoteId()
  {
    return this.floorNoteId;
  }
  
  /**
   * Sets the associated floor note of the anchor.
   * The parameter floorNoteId is the reference to the FloorNoteNode.
   * @param floorNoteId  The floor note reference string
   */
  public void setFloorNoteId(String floorNoteId)
  {
    this.floorNoteId = floorNoteId;
  }

  /**
   * Returns the asset Id that the floor note is 
   * associated with the anchor
   * @return assetId The reference string of the asset that the floor note 
   *                 is associated with
   */
  @XmlAttribute(name="assetId")
  public String getAssetId()
  {
    return this.assetId;
  }
  
  /** 
   * Sets the associated asset ID for the anchor.
   * The parameter assetId is the reference string to the asset node.
   * @param assetId  The asset reference string
   */
  public void setAssetId(String assetId)
  {
    this.assetId = assetId;
  }
  
}
