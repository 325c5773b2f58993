package com.selteto.at.data.beans.adapters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        if( value.contains( "\u001c" ) )
        {
            this.value = null;
            values = new ArrayList<>();
            //noinspection UseOfSplitMethod
            Arrays.stream( value.split( "\u001d", -1 ) )
                    .forEach( v ->
                              {
                                  //noinspection UseOfSplitMethod
                                  values.add( new ListItem( v.split( "\u001c", -1 ) ) );
                              } );
        }
        else if( value.contains( "\u001d" ) )
        {
            this.value = null;
            values = new ArrayList<>();
            //noinspection UseOfSplitMethod
            Arrays.stream( value.split( "\u001d", -1 ) )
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
        if( value != null )
        {
            return value;
        }
        else if( values != null )
        {
            StringBuilder builder = new StringBuilder();
            if( values.size() > 0 )
            {
                values.forEach( v ->
                                {
                                    builder.append( v.asString() ).append( "\u001d" );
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

        private ListItem()
        {
        }

        public ListItem( String value )
        {
            this.value = value;
        }

        public ListItem( String... values )
        {
            this.values = values;
        }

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
                                                                 .append( "\u001c" );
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
