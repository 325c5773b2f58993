/*
 * JAXB adapter that turns an AttributeHashMap into an Attributes wrapper of XMLAttribute entries
 * and back. On write each map value is split into list elements, and on read the elements are
 * rejoined.
 */
package com.selteto.at.data.beans.adapters;

import com.selteto.at.common.util.AttributeHashMap;

import java.util.ArrayList;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter used to read and write the HashMap to the database
 */
public class XMLAttributeListAdapter extends XmlAdapter<XMLAttributeListAdapter.Attributes, AttributeHashMap>
{
    @Override
    public AttributeHashMap unmarshal( final Attributes atts )
            throws Exception
    {
        final AttributeHashMap map = new AttributeHashMap();
        // Each entry's name becomes the key and its rejoined value the map value; an attribute
        // with neither a value nor elements maps to null.
        for( final XMLAttribute att : atts.attribs )
        {
            map.put( att.name, att.extractValue() );
        }
        return map;
    }

    @Override
    public Attributes marshal( final AttributeHashMap map )
            throws Exception
    {
        final ArrayList<XMLAttribute> atts = new ArrayList<>();
        // Entries are emitted in the map's iteration order.
        for( final Map.Entry<String, String> e : map.entrySet() )
        {
            atts.add( new XMLAttribute( e.getKey(), e.getValue() ) );
        }
        final Attributes a = new Attributes();
        a.attribs = atts;
        return a;
    }

    @XmlRootElement
    @XmlType( name = "Attributes" )
    public static class Attributes
    {
        /**
         * Each entry is written as an Attribute element.
         */
        @XmlElement( name = "Attribute" )
        ArrayList<XMLAttribute> attribs = new ArrayList<>();
    }
}
