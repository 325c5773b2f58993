/*
 * Stores a gallery type name and an image file name on an ATObject, each marshalled twice: the
 * fields as gallery_type and image_file, excluded from generated documentation by the Enunciate
 * facet, and the getters as galleryTypeName and imageFile.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.enunciate.Facet;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="GalleryItem")
@Synchronisation(type = "GalleryItem", value = SynchronisationLevel.BASELINE)
public class GalleryItem extends ATObject
{
    @XmlAttribute(name="gallery_type")
    @Facet(name="excludeFromDocs") 
    private String galleryTypeName_;

    @XmlAttribute(name="image_file")
    @Facet(name="excludeFromDocs") 
    private String imageFileName_;
    
    @XmlAttribute(name="galleryTypeName")
    public String getGalleryTypeName() 
    {
      return galleryTypeName_;
    }

    public void setGalleryTypeName(String galleryTypeName) 
    {
      this.galleryTypeName_ = galleryTypeName;
    }
    
    public void setImageFile(String fileName) 
    {
      imageFileName_ = fileName;
    }

    @XmlAttribute(name="imageFile")
    public String getImageFile() 
    {
      return imageFileName_;
    }
    
    /**
     * Returns a fixed label whatever the state, so every instance prints the same text and its
     * type name or file never appear.
     */
    @Override
    public String toString()
    {
      return "Gallery Type";
    }
}
