package com.selteto.at.enterprise.transaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.selteto.at.common.util.AttributesFormatter;

/**
 * Context holder for parsing of complex transactions.
 * 
 */
public class AttributeParsingParsingContext
{

    private final String name;
    private final StringBuilder valueBuilder;
    private List<String> elements;
    private List<String> subElements;

    public AttributeParsingParsingContext(String name)
    {
        this.name = name;
        valueBuilder = new StringBuilder();

    }

    public void elementStart()
    {
        if (elements == null)
        {
            elements = new ArrayList<String>();
        }
        valueBuilder.setLength(0);
    }

    public void subElementStart()
    {
        if (subElements == null)
        {
            subElements = new ArrayList<String>();
        }
        valueBuilder.setLength(0);
    }

    public void subElementEnd()
    {
        // subElementStart must have run first, since it alone creates the subElements list.
        subElements.add(valueBuilder.toString());
        valueBuilder.setLength(0);
    }

    public void elementEnd()
    {
        if (subElements != null)
        {
            formatList(AttributesFormatter.LIST_SEPARATOR2, subElements);
        }
        elements.add(valueBuilder.toString());
        valueBuilder.setLength(0);
        subElements = null;
    }

    public void characters(char array[], int offset, int length)
    {
        valueBuilder.append(array, offset, length);
    }

    public void setValue(String value)
    {
        if (value != null)
        {            
            valueBuilder.append(value);
        }
    }

    public String getValue()
    {
        if (elements != null)
        {
            formatList(AttributesFormatter.LIST_SEPARATOR1, elements);
        }
        return valueBuilder.toString();
    }

    private void formatList(String separator, List<String> list)
    {
        // Clears the shared buffer first, so the joined list replaces any text it held.
        valueBuilder.setLength(0);
        Iterator<String> it = list.iterator();
        if (it.hasNext())
        {
            valueBuilder.append(it.next());
        }
        while (it.hasNext())
        {
            valueBuilder.append(separator).append(it.next());
        }
    }

    public String getName()
    {
        return name;
    }
}
