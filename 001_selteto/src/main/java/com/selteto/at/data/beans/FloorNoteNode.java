/*
 * Carries a floor note's owner, text and deleted flag on a dimensioned node, and folds the text
 * and flag into the generic attribute map handled by the superclass. getAttributes adds NoteText
 * and Deleted entries to a map built from the inherited attributes, writing the flag as Y or N.
 * setAttribute and setAttributes read those entries back, treating only an exact Y as deleted, and
 * pass all other entries up. getAttributesAsString formats only the inherited attributes, so note
 * text and flag are absent from that string.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.util.AttributeHashMap;
import com.selteto.at.common.util.AttributesFormatter;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A {@link DimensionedBaseNode}instance that stores floor note content.
 */

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="FloorNote")
@Synchronisation(type = "FloorNote", value = SynchronisationLevel.ENTERPRISE_4_0)
public class FloorNoteNode extends DimensionedBaseNode
{
  
  /**
   * Map keys shared by getAttributes and both setter paths; they must stay equal across them for a
   * round trip to restore text and flag.
   */
  public static final String NOTETEXTNAME = "NoteText";
  public static final String DELETEDNAME = "Deleted";
  
  /**
   * The user who made the floor note
   */
  @XmlAttribute(name = "owner")
  protected String owner;
  
  /**
   * Flag that registers if the floorNote has been deleted
   */
  @XmlAttribute(name = "deleted")
  protected boolean deleted;
  
  /**
   * The contents of the floor note
   */
  @XmlElement(name = "FloorNoteData")
  protected String noteText;
  
  /**
   * The default constructor for the FloorNoteNode
   */
  public FloorNoteNode()
  {
    // The no-argument super leaves the minimum at zero, so these calls store 500 by 500 unchanged.
    super();
    setWidth(500);
    setHeight(500);
    
    this.owner   = "";  
    this.deleted = false;
    this.noteText   = "";
  }
  
  public String getOwner()
  {
    return this.owner;
  }
  
  public void setOwner(String owner)
  {
    this.owner = owner;
  }
  
  public boolean getDeleted()
  {
    return this.deleted;
  }
  
  public void setDeleted(boolean deleted)
  {
    this.deleted = deleted;
  }
  
  public String getNoteText()
  {
    return this.noteText;
  }

  public void setNoteText(String noteText)
  {
    this.noteText = noteText;
  }

  /**
   * Any value other than exactly Y, lowercase y included, clears the flag; a null name, or a null
   * value for Deleted, throws NullPointerException.
   */
  @Override
  public void setAttribute( String attributeName, String attributeValue )
  {
    if ( attributeName.equals( NOTETEXTNAME ) )
    {
      setNoteText( attributeValue );
    }
    else if ( attributeName.equals( DELETEDNAME ) )
    {
      setDeleted( attributeValue.equals("Y") );
    }
    else
    {
      super.setAttribute( attributeName, attributeValue );
    }
  }
  
  @Override
  public AttributeHashMap getAttributes()
  {
    // The note entries are put after the inherited attributes are loaded into the new map.
    AttributeHashMap extendedMap = new AttributeHashMap( super.getAttributes() );

    /* Add attributes specific to the floor note */
    extendedMap.put( NOTETEXTNAME,   getNoteText()     );
    /* Get the flag to see if the note has been deleted, and mark it in the hashMap */
    String deletedFlag = getDeleted() ? "Y" : "N";
    extendedMap.put( DELETEDNAME, deletedFlag  );
    
    return extendedMap;
  }

  /*
   * Consumes the floor note specific entries from the map and hands the rest on.
   */
  @Override
  public void setAttributes( Map< String, String > theAttributes )
  {
    // Removes the consumed keys from the caller's map, so that map must be modifiable and comes
    // back changed, and the superclass never sees NoteText or Deleted; a Deleted key mapped to
    // null throws NullPointerException.
    if ( theAttributes.containsKey( DELETEDNAME ) )
    {
      setDeleted(theAttributes.get(DELETEDNAME).equals("Y"));
      theAttributes.remove( DELETEDNAME );
    }
    if ( theAttributes.containsKey( NOTETEXTNAME ) )
    {
      setNoteText( theAttributes.get( NOTETEXTNAME ) );
      theAttributes.remove( NOTETEXTNAME );
    }
    super.setAttributes( theAttributes );
  }

  @Override
  public String getAttributesAsString()
  {
    return AttributesFormatter.format( super.getAttributes() );
  }
  
}
