/*
 * Shared base for the model's objects, adding project and parent ids, a child index, a string
 * attribute map, a sync time, a transaction log and a state code to the id from IDObject. JAXB and
 * Jackson both serialise it, Jackson writing an "@type" name that picks the listed subclass when
 * reading. getAttributes hands out a new AttributeHashMap built from the internal map, while
 * setAttribute and addAttributes write into the internal map directly. Identity rests on the id
 * plus the project id only, so objects differing just in attributes or state compare equal.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.selteto.at.common.util.AttributeHashMap;
import com.selteto.at.common.util.AttributesFormatter;
import com.selteto.at.data.beans.adapters.XMLAttributeListAdapter;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Base class of all memory-model objects.
 *
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="ATObject")
@JsonTypeInfo(use =  JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@JsonSubTypes({@JsonSubTypes.Type(value = Solution.class, name = "solution"),
        @JsonSubTypes.Type(value = SolutionAssetNode.class, name = "solution_asset"),
        @JsonSubTypes.Type(value = SolutionAssetMetadata.class, name = "solution_asset_metadata"),
        @JsonSubTypes.Type(value = ProjectAssetMetadata.class, name = "project_asset_metadata"),
        @JsonSubTypes.Type(value = VolumeLink.class, name = "volume_link"),
        @JsonSubTypes.Type(value = SolutionFloor.class, name = "solution_floor"),
        @JsonSubTypes.Type(value = SolutionKey.class, name = "solution_key"),
        @JsonSubTypes.Type(value = FutureKey.class, name = "future_key"),
        @JsonSubTypes.Type(value = SolutionLabelNode.class, name = "solution_label"),
        @JsonSubTypes.Type(value = SolutionSyncLog.class, name = "solution_sync_log")})
public abstract class ATObject
   extends IDObject
{

   @JsonProperty("project_id")
   private String projectId_;
   @XmlAttribute(name="parent_id")
   @JsonProperty("parent_id")
   private String parentId_;
   @JsonProperty("child_index")
   private int childIndex_;
   // Starts as an empty map, so setAttribute works on a new object without a prior setAttributes.
   @JsonProperty("attributes")
   private AttributeHashMap attributes_ = new AttributeHashMap();
   @JsonProperty("sync_time")
   private long syncTime_;
   // Starts as an empty string rather than null.
   @JsonProperty("transaction_log")
   private String tranLog_ = "";
   @JsonProperty("state")
   private int state_;

   /**
    * Default constructor as required by JAXB; should not be used directly
    */
   public ATObject()
   {

   }

   /**
    * Constructor for a new ATObject
    */
   public ATObject(String id)
   {
      super(id);
   }

   /**
    * @return the syncTime_
    */
   @XmlAttribute(name="syncTime")
   public long getSyncTime()
   {
      return syncTime_;
   }

   /**
    * Sets the synchronisation time of the object
    *
    * @param syncTime_
    *           the synchronisation time
    */
   public void setSyncTime(long syncTime_)
   {
      this.syncTime_ = syncTime_;
   }

   /**
    * @return the state
    */
   @XmlAttribute(name="state")
   public int getState()
   {
      return state_;
   }

   /**
    * Sets the state of the ATObject
    *
    * @param state_
    *           the state to set
    */
   public void setState(int state_)
   {
      this.state_ = state_;
   }

   /**
    * @return the projectId_
    */
   @XmlAttribute(name="projectId")
   public String getProjectId()
   {
      return projectId_;
   }

   /**
    * Sets the id of the project to which this object belongs
    *
    * @param projectId_
    *           the id of the project to which this object belongs
    */
   public void setProjectId(String projectId_)
   {
      this.projectId_ = projectId_;
   }

   public void setParentId(String parentId_)
   {
      this.parentId_ = parentId_;
   }
   /**
    * Returns the parent ID of the ATObject that's used by JAXB. Although this method is public
    * it's not intended to be used directly by users of these classes. Using setParentId will
    * set the parentId.
    */
   @XmlAttribute(name="parentId")
   public String getParentId()
   {
      return parentId_;
   }
   
   public void setChildIndex(int childIndex_)
   {
      this.childIndex_ = childIndex_;
   }
   /**
    * Returns the child index of the ATObject that's used by JAXB. Although this method is public
    * it's not intended to be used directly by users of these classes. setChildIndex will
    * set the childIndex.
    */
   @XmlAttribute(name="childIndex")
   public int getChildIndex()
   {
      return childIndex_;
   }

   /**
    * @return Copy of the attribute hash map.
    */
   @XmlJavaTypeAdapter(XMLAttributeListAdapter.class)
   @XmlElement(name="Attributes")
   public AttributeHashMap getAttributes()
   {
      // Builds a new AttributeHashMap from the internal map on each call; write through
      // setAttribute or setAttributes.
      return new AttributeHashMap(attributes_);
   }

   public void setAttributes(AttributeHashMap attributes)
   {
      // Keeps the passed map object as the internal map, so the caller's later changes to it show
      // up here.
      attributes_ = attributes;
   }

   public void setAttributes(Map<String,String> attributes)
   {
      // Null becomes an empty map; otherwise the entries are placed in a new AttributeHashMap.
      attributes_ = ((attributes==null)?new AttributeHashMap():new AttributeHashMap(attributes));
   }

   public void setAttributesAsString(String attributes)
   {
      // Parses with AttributesFormatter and passes the result to setAttributes;
      // getAttributesAsString formats with the same class.
      setAttributes(AttributesFormatter.parse(attributes));
   }

   public String getAttributesAsString()
   {
      return AttributesFormatter.format(getAttributes());
   }

   public void addAttributes(Map<String,String> attributesMap)
   {
      // Each entry is put in turn, so existing names are overwritten and names absent from
      // attributesMap are kept.
      Iterator<Entry<String,String>> it = attributesMap.entrySet().iterator();

      while ( it.hasNext() )
      {
         Entry<String,String> entry = it.next();
         setAttribute(entry.getKey(), entry.getValue());
      }
   }

   public void setAttribute(String name, String value)
   {
      attributes_.put(name, value);
   }

   // Same write as setAttribute, open to subclasses.
   protected void setAttributeFromList(String name, String value)
   {
      attributes_.put(name, value);
   }


   @XmlAttribute(name="tranLog")
   public String getTranLog()
   {
      return tranLog_;
   }

   /**
    * Sets the transaction log of the object
    *
    * @param tranLog
    *           the transaction log of this object
    */
   public void setTranLog(String tranLog)
   {
      this.tranLog_ = tranLog;
   }


   protected String attributesToString()
   {
      StringBuilder builder = new StringBuilder();
      builder.append(" Id [" + getId() + "]");
      builder.append(" ProjectId [" + projectId_ + "]");
      builder.append(" ParentId [" + parentId_ + "]");
      builder.append(" ChildIndex [" + childIndex_ + "]");
      // Java escaping prints quotes, newlines and control characters as escape sequences, keeping
      // the output on one line.
      builder.append(" Attributes [" + StringEscapeUtils.escapeJava(getAttributesAsString()) + "]");
      builder.append(" SyncTime [" + syncTime_ + "]");
      builder.append(" TranLog [" + tranLog_ + "]");
      builder.append(" State [" + state_ + "]");

      return builder.toString();
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder();
      builder.append(getClass().getSimpleName() + " {");
      builder.append(attributesToString());
      builder.append("}");
      return builder.toString();
   }

   @Override
   public int hashCode()
   {
      String projectId = getProjectId();
      // Sum of the id hash and project id hash with int overflow wrapping; a null project id adds
      // nothing, consistent with equals treating two null project ids as equal.
      return projectId == null ? getId().hashCode() : getId().hashCode() + projectId.hashCode();
   }

   @Override
   public boolean equals(final Object o)
   {
      // Any ATObject subclass can match, so instances of different subclasses with the same id and
      // project id are equal.
      if ( !(o instanceof ATObject)) return false;
      ATObject other = (ATObject)o;
      if (!getId().equals(other.getId())) return false;

      final String myPid = getProjectId();
      final String theirPid = other.getProjectId();

      // Both null are equal, exactly one null is unequal, otherwise project ids compare with
      // equals.
      if (myPid == null && theirPid == null) return true;
      if ((myPid == null && theirPid != null) || (myPid != null && theirPid == null)) return false;
      return myPid.equals(theirPid);
   }

}
