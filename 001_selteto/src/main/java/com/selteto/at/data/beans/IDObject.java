/*
 * Gives each bean a string identity that is created lazily as a GUID and drives equality and
 * hashing. getId fills in the ID on first read, and equals and hashCode both work on the value
 * getId returns. Two objects are equal exactly when their IDs match, whatever their concrete
 * class.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.GUID;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.NONE )
@XmlType(name="IDObject")
public class IDObject 
  implements Serializable
{
  /*
   * The ID for this object that identifies it from all other objects.
   */
  @XmlAttribute(name="id")
  private String id_;
  
  /**
   * Leaves the ID null until getId first runs.
   */
  protected IDObject(){}
  protected IDObject(String id)
  {
    setId(id);
  }
  /**
   * Returns the ID for this object. If the id doesn't exist it is created using
   * a new {@link GUID}.
   * 
   * @return an non-<code>null</code> ID
   */
  @JsonProperty("id")
  public String getId()
  {
    if ( id_ == null )
    {
      setId( new GUID().toString() );
    }
    return id_;
  }
  /**
   * Setting null makes the next getId generate a new GUID; changing the ID of an object already
   * held in a hash set or map changes its hash code there.
   */
  public void setId(String anId)
  {
    id_ = anId;
  }

  /*
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals( Object rhs )
  {
    // instanceof is false for null, so equals(null) returns false; objects of different subclasses
    // with the same ID compare equal.
    if ( ! ( rhs instanceof IDObject ) )
    {
      return false;
    }
    IDObject other = (IDObject)rhs;
    return getId().equals( other.getId() );
  }

  /*
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    return getId().hashCode();
  }
  
}
