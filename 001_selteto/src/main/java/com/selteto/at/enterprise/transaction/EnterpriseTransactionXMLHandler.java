/*
 * Parses concatenated transaction log XML into transactions using a SAX parser. Each thread gets
 * its own handler through getInstance, and that handler keeps the parse state in fields.
 * startElement creates a transaction for each t element and a context for attribute and list-value
 * elements; characters feeds text into the current context; endElement copies finished values into
 * the current transaction or its ListTransactions. Content under an unknown code is read but
 * dropped, because currentTransaction stays null.
 */
package com.selteto.at.enterprise.transaction;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that parses transaction log XML into a list of transactions.
 */
public class EnterpriseTransactionXMLHandler extends DefaultHandler
{
    private static Logger logger = Logger.getLogger(EnterpriseTransactionXMLHandler.class.getName());

    /**
     * One instance per thread, because the parser and the fields below hold the state of a parse
     * in progress and cannot be shared between threads.
     */
    private static ThreadLocal<EnterpriseTransactionXMLHandler> threadLocalXMLHandler = new ThreadLocal<EnterpriseTransactionXMLHandler>() {
        protected EnterpriseTransactionXMLHandler initialValue()
        {
            return new EnterpriseTransactionXMLHandler();
        }
    };

    private SAXParser parser_;

    private List<EnterpriseTransaction> transactions;
    private EnterpriseTransaction currentTransaction;
    private AttributeParsingParsingContext attributeContext;
    private ListTransactions listTransactions;
    private int currentListIndex;
    private String currentListKey;
    private String currentlistItemValue;
    private String currentlistItemOldValue;


    /**
     * Private, so instances come only from the thread-local. If parser creation fails, the error
     * is logged and parser_ stays null.
     */
    private EnterpriseTransactionXMLHandler()
    {
        try
        {
            parser_ = SAXParserFactory.newInstance().newSAXParser();
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, "Error creating parser", e);
        }
    }

    public static synchronized EnterpriseTransactionXMLHandler getInstance()
    {
        return threadLocalXMLHandler.get();
    }
    
    public List<EnterpriseTransaction> parse(String xml)
    {
        // Wrapping the input in a fragment element gives the parser the single root it needs,
        // since a log is several t elements run together.
        InputSource source = new InputSource(new BufferedReader(new StringReader("<fragment>" + xml
                + "</fragment>")));
        // A new list is made for each call, so a list returned by an earlier parse on this thread
        // is not touched.
        transactions = new ArrayList<EnterpriseTransaction>();
        try
        {
            parser_.parse(source, this);
        }
        catch (Exception e)
        {
            // A parse error is logged rather than thrown, and the transactions read before it are
            // still returned.
            logger.log(Level.SEVERE, "Error parsing xml", e);
        }

        return transactions;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributesIn) throws SAXException
    {

    	if (qName.equals("t"))
        {
            // The code is taken from the element's t attribute and passed to createTransaction.
            String type = attributesIn.getValue("t");
            this.currentTransaction = EnterpriseTransaction.createTransaction(type);
            // An unknown code leaves currentTransaction null, so the attributes and lists that
            // follow are read but dropped.
            if (this.currentTransaction == null)
            {
                StringBuilder builder = new StringBuilder();
                builder.append("New transaction type encountered ");
                builder.append("[").append(type).append("]");
                builder.append(" - ignoring");
                logger.log(Level.FINEST, builder.toString());
            }
            else
            {
                transactions.add(this.currentTransaction);
            }
        }
        else if (qName.equals("a"))
        {
            String name = attributesIn.getValue("k");
            String value = attributesIn.getValue("v");
            // The v attribute gives an inline value; text inside the element, or nested ls1 and
            // ls2 elements, add to or replace it through the context.
            this.attributeContext = new AttributeParsingParsingContext(name);
            this.attributeContext.setValue(value);
        }
        else if (qName.equals("ls1"))
        {
            this.attributeContext.elementStart();
        }
        else if (qName.equals("ls2"))
        {
            this.attributeContext.subElementStart();
        }
        else if (qName.equals("l"))
        {
            this.currentListKey = attributesIn.getValue("k");
            this.listTransactions = new ListTransactions();
        }
        else if (qName.equals("la"))
        {
            this.currentlistItemOldValue = null;
            this.currentlistItemValue = null;
            // The li attribute is required: missing or non-numeric text throws
            // NumberFormatException, which ends the parse.
            this.currentListIndex = Integer.valueOf(attributesIn.getValue("li")).intValue();
        }
        else if (qName.equals("lu"))
        {
            this.currentlistItemOldValue = null;
            this.currentlistItemValue = null;
        }
        else if (qName.equals("ld"))
        {
            this.currentlistItemOldValue = null;
            this.currentlistItemValue = null;
        }
        else if (qName.equals("lv"))
        {
            // Each list value or old value gets a fresh context, whose text becomes that value at
            // the matching end tag.
            attributeContext = new AttributeParsingParsingContext("value");
        }
        else if (qName.equals("lo"))
        {
            attributeContext = new AttributeParsingParsingContext("oldValue");
        }
    }

    public void characters(char array[], int offset, int length) throws SAXException
    {
        // Text is collected only once a context exists, which the a, lv and lo start tags create.
        if (attributeContext != null)
        {
            this.attributeContext.characters(array, offset, length);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        if (qName.equals("l"))
        {
            // lists of ignored transaction types are dropped
            if (this.currentTransaction != null)
            {
                // A list is attached under its k key only when its transaction's code was
                // recognised.
                this.currentTransaction.getListTransactions().put(this.currentListKey, this.listTransactions);
            }
        }
        else if (qName.equals("ls2"))
        {
            attributeContext.subElementEnd();
        }
        else if (qName.equals("ls1"))
        {
            attributeContext.elementEnd();
        }
        else if (qName.equals("a"))
        {
            if (this.currentTransaction != null)
            {
                String name = attributeContext.getName();
                String value = attributeContext.getValue();
                // getValue joins any nested list elements first, so the attribute receives a
                // single string.
                this.currentTransaction.setAttribute(name, value);
            }
            this.attributeContext = null;
        }
        else if (qName.equals("lo"))
        {
            this.currentlistItemOldValue = attributeContext.getValue();
        }
        else if (qName.equals("lv"))
        {
            this.currentlistItemValue = attributeContext.getValue();
        }
        else if (qName.equals("la"))
        {
            // The value was captured by the lv end tag inside this element; if there is no lv, the
            // value stays null because the start tag reset it.
            this.listTransactions.addListItem(this.currentListIndex, this.currentlistItemValue);
        }
        else if (qName.equals("lu"))
        {
            // The old value comes from lo and the new one from lv; either is null if its element
            // was absent.
            this.listTransactions.updateListItem(this.currentlistItemOldValue, this.currentlistItemValue);
        }
        else if (qName.equals("ld"))
        {
            // A deletion is identified by its value alone.
            this.listTransactions.deleteListItem(this.currentlistItemValue);
        }

    }

}
