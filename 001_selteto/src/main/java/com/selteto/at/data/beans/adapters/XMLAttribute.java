/*
 * Converts one named attribute string to and from a JAXB-bindable form. The constructor splits a
 * value that holds AttributesFormatter list separators into ListItem elements, and extractValue
 * joins them back after unmarshalling. A value containing LIST_SEPARATOR2 becomes a two-level
 * list: it is split on LIST_SEPARATOR1, then each part is split on LIST_SEPARATOR2. A value with
 * only LIST_SEPARATOR1 becomes a flat list, and anything else stays in value. The constructor sets
 * exactly one of value and values, and extractValue checks value first.
 */
package com.selteto.at.data.beans.adapters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.selteto.at.common.util.AttributesFormatter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Part of a HashMap Adapter
 */
@XmlAccessorType( XmlAccessType.NONE )
@XmlType( name = "Attribute" )
public class XMLAttribute
{
    /** Default constructor required for JAXB */
    public XMLAttribute()
    {
    }

    /**
     * Construct an Attrib
     * @param name the attrib name
     * @param value the attrib value
     */
    public XMLAttribute( String name, String value )
    {
        this.name = name;

        // we need to make allowance for multi-dimensional arrays
        // and single dimensional arrays.
        if( value.contains( AttributesFormatter.LIST_SEPARATOR2 ) )
        {
            this.value = null;
            // Limit -1 keeps trailing empty strings, so a value ending in a separator keeps its
            // empty last item and rejoins to the same text.
            values = new ArrayList<>();
            //noinspection UseOfSplitMethod
            Arrays.stream( value.split( AttributesFormatter.LIST_SEPARATOR1, -1 ) )
                    .forEach( v ->
                              {
                                  //noinspection UseOfSplitMethod
                                  values.add( new ListItem( v.split( AttributesFormatter.LIST_SEPARATOR2, -1 ) ) );
                              } );
        }
        else if( value.contains( AttributesFormatter.LIST_SEPARATOR1 ) )
        {
            this.value = null;
            // Each part goes through the single-String ListItem constructor, so ListItem.value
            // holds it and there are no sub-elements.
            values = new ArrayList<>();
            //noinspection UseOfSplitMethod
            Arrays.stream( value.split( AttributesFormatter.LIST_SEPARATOR1, -1 ) )
                    .forEach( v -> values.add( new ListItem( v ) ) );
        }
        else
        {
            this.value = value;
            values = null;
        }
    }

    /**
     * After the unmarshall is complete, join all the values back into a single string
     * @return the joined value
     */
    public String extractValue()
    {
        // The scalar form wins. A list yields the items' asString results joined by
        // LIST_SEPARATOR1, so items a and b give a, separator, b. With neither field set the
        // result is null.
        if( value != null )
        {
            return value;
        }
        else if( values != null )
        {
            StringBuilder builder = new StringBuilder();
            // An empty list skips the trim below and returns an empty string, not null.
            if( values.size() > 0 )
            {
                values.forEach( v ->
                                {
                                    builder.append( v.asString() ).append( AttributesFormatter.LIST_SEPARATOR1 );
                                } );
                // Shortens by one character to drop the separator appended after the last item.
                builder.setLength( builder.length() - 1 );
            }
            return builder.toString();
        }
        else
        {
            return null;
        }
    }

    @XmlAttribute( name = "name" )
    public String name;

    @XmlAttribute( name = "value" )
    public String value;

    @XmlElement( name = "element" )
    public List<ListItem> values;

    /**
     * One record in a List.
     */
    public static class ListItem
    {
        @XmlAttribute( name = "value" )
        private String value;

        @XmlElement( name = "sub-element" )
        private String[] values;

        /**
         * No-argument constructor that JAXB uses to create items while unmarshalling.
         */
        private ListItem()
        {
        }

        public ListItem( String value )
        {
            this.value = value;
        }

        /**
         * A String[] from split binds to this constructor rather than the single-String one,
         * giving the sub-element form.
         */
        public ListItem( String... values )
        {
            this.values = values;
        }

        /**
         * Mirrors extractValue one level down: it returns the scalar value, else the sub-values
         * joined by LIST_SEPARATOR2 with the trailing separator trimmed, else null.
         */
        public String asString()
        {
            if( value != null )
            {
                return value;
            }
            else if( values != null )
            {
                StringBuilder builder = new StringBuilder();
                if( values.length > 0 )
                {
                    Arrays.stream( values ).forEach( v ->
                                                     {
                                                         builder.append( v )
                                                                 .append( AttributesFormatter.LIST_SEPARATOR2 );
                                                     } );
                    builder.setLength( builder.length() - 1 );
                }
                return builder.toString();
            }
            else
            {
                return null;
            }
        }
    }
}
