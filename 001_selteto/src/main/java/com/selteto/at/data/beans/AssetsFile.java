/*
 * ATObject holding an asset set: equipment XML, gallery XML, a list of named icon images and a
 * string-to-string file map. The getters hand out the stored list and map objects themselves, so
 * callers add icons or files by changing what they get back. toString reports only the XML lengths
 * and icon count, keeping large payloads out of logs.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Synchronisation(type="AssetsFile", legacyTypes="ASSETS", value=SynchronisationLevel.BASELINE)
public class AssetsFile extends ATObject
{

   /**
    * XML representation of the equipment model
    */
   private String equipmentXml_;

   /**
    * XML representing the gallery 
    */
   private String galleryXml_;

   /**
    * List of icons
    */
   private List<AssetIcon> icons_ = new ArrayList<AssetIcon>();
   
   /**
    * No setter exists; callers fill it through getFilesMap.
    */
   private Map<String, String> filesMap = new HashMap<>();


   public String getEquipmentXml()
   {
      return equipmentXml_;
   }


   public void setEquipmentXml(String equipmentXml)
   {
      this.equipmentXml_ = equipmentXml;
   }
   
   
   public String getGalleryXml()
   {
      return galleryXml_;
   }


   public void setGalleryXml(String galleryXml)
   {
      this.galleryXml_ = galleryXml;
   }


   public List<AssetIcon> getIcons()
   {
      return icons_;
   }


   public void setIcons(List<AssetIcon> icons)
   {
      // Stores the given list itself, which may be null; toString prints null in that case.
      this.icons_ = icons;
   }
   
   public Map<String, String> getFilesMap()
   {
      // Recreated as an empty map when the field is null, so callers never receive null.
      if ( filesMap == null )
         filesMap = new HashMap<>();
      
      return filesMap;
   }
   
   @Override
   public String toString()
   {
      final StringBuilder builder = new StringBuilder();
      builder.append("AssetsFile {");
      builder.append("Id [" + getId() + "]");
      builder.append(" EquipmentXML (");
      // Lengths, not contents; null fields print as null.
      if (equipmentXml_ == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(equipmentXml_.length());
      }
      builder.append(")");
      builder.append(" GalleryXML (");
      if (galleryXml_ == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(galleryXml_.length());
      }
      builder.append(")");
      builder.append(" Icons (");
      if (icons_ == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(icons_.size());
      }
      builder.append(")");
      builder.append("}");
      return builder.toString();
   }


   /**
    * Icon definition and name
    */
   public static class AssetIcon
      implements Serializable
   {
      /**
       * Icon name; with imageData_ it forms one entry of the icons list.
       */
      private String name_;

      /**
       * Raw image bytes; the getter and setter pass the same array in and out, so edits to it show
       * on this icon.
       */
      private byte[] imageData_;

      /**
       * Default constructor
       */
      public AssetIcon()
      {
      }

      public AssetIcon(String name, byte[] imageData)
      {
         this.name_ = name;
         this.imageData_ = imageData;
      }

      /**
       * @return the imageData
       */
      public byte[] getImageData()
      {
         return imageData_;
      }


      /**
       * @param imageData
       *           the imageData to set
       */
      public void setImageData(byte[] imageData)
      {
         this.imageData_ = imageData;
      }


      /**
       * @return The name of the icon
       */
      public String getName()
      {
         return name_;
      }


      /**
       * @param name
       *           the name to set
       */
      public void setName(String name)
      {
         this.name_ = name;
      }
   }

}
