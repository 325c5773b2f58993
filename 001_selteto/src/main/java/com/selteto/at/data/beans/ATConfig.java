/*
 * ATObject subclass for configurations, with named ids for the default and legacy configurations.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="ATConfig")
@Synchronisation(type="ATConfig", value=SynchronisationLevel.ENTERPRISE_4_3_5)
public class ATConfig
   extends ATObject
{
    /**
     * Routed through setParentId so that both inherited ids get the same value.
     */
    @Override
   public void setProjectId(String id)
   {
      setParentId(id);
   }

   /**
    * Writes parent and project id together, so when set through either setter the two stay equal.
    */
   @Override
   public void setParentId(String id)
   {
      super.setParentId(id);
      super.setProjectId(id);
   }

   /**
    * Default constructor as required by JAXB
    */
   public ATConfig()
   {
   }

   public ATConfig(ATConfig copy)
   {
      // Copies only the attribute map; id, project, parent and other state keep their defaults.
      setAttributes(copy.getAttributes());
   }

   /**
    * ID for default ATConfig
    */
   public static final String DEFAULT_ID = "system_default";
   /**
    * ID for legacy ATConfig
    */
   public static final String LEGACY_ID = "legacy_id";
   public static final String DEFAULT_NAME = "Default";
}
