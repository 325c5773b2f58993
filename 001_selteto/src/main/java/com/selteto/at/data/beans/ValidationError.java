/*
 * Describes one validation finding (severity, originator, status, description, number, and the
 * related field names and object ids) as a serialisable bean that can also be rendered as a
 * readable message or an XML string. The object owns both lists: the full constructor and the list
 * setters copy into them, and the ...ListString methods convert each list to and from one |-joined
 * string. Ids are held as GUID objects, so getId and getProjectId need a value set first, by the
 * full constructor or by setId and setProjectId.
 */
package com.selteto.at.data.beans;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.util.GUID;
import com.selteto.at.common.util.StringUtils;
import com.selteto.at.common.util.XMLBuilder;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement()
@XmlAccessorType (XmlAccessType.NONE)
@XmlType(name = "ValidationError")
@Synchronisation(type = "ValidationError" , value = SynchronisationLevel.ENTERPRISE_4_2)
public class ValidationError
    implements Serializable
{
  // Separator for field name list and object id list
  // NOTE: String.split treats arguments as regular expression. '|' has special
  // meaning in regular expressions, so we need to escape it for split function.
  // Added new SEPARATOR_REGEX for such cases. SEPARATOR will be used for
  // join() opearation as its standard java.
  private static final String SEPARATOR = "|";
  private static final String SEPARATOR_REGEX = "\\|";

  // Error severity
  public static final String SEVERITY_ERROR = "error";
  public static final String SEVERITY_WARNING = "warning";

  // Originating result set
  public static final String ORIGINATOR_ENT = "ent";
  public static final String ORIGINATOR_XSM = "xsm";
  
  // Error status
  public static final int STATUS_NEW_ERROR = 0;
  // Status values run from 0 to 3; only STATUS_PENDING_SYNC changes behaviour here, by prefixing
  // the formatted message.
  public static final int STATUS_ACTIVE = 1;
  public static final int STATUS_PENDING_SYNC = 2;
  public static final int STATUS_RESOLVED = 3;

  // Project Id of the error.
  private GUID projectId; 

  // Id of the error.
  private GUID id;

  // Severity of the error
  private String severity;

  // Originator
  private String originator;

  // Status of the error
  private int status;

  // Description of the error
  private String description;

  // The integer number of the error
  private int errorNumber;
  
  // List of property names that relate to the error.
  private ArrayList<String> fieldNameList;
  
  // List of  the object Ids that relate to the error. 
  private ArrayList<String> objectIdList;
  
  // Leaves id and projectId null, so setId and setProjectId must be called before getId,
  // getProjectId or toXML.
  public ValidationError()
  {
    severity = ""; 
    originator = "";
    status = STATUS_NEW_ERROR;
    description = "";       
    errorNumber = 0;      
    fieldNameList = new ArrayList<String>();  
    objectIdList = new ArrayList<String>();  
  }
  
  public ValidationError( String severityIn, 
                          String originatorIn, 
                          int statusIn, 
                          String descriptionIn,
                          int errorNumberIn,
                          List<String> fieldNameListIn,
                          List<String> objectIdListIn )
  {
    // Each error built this way gets a fresh GUID, but projectId stays unset.
    this.id = new GUID();
    this.severity = severityIn; 
    this.originator = originatorIn;
    this.status = statusIn;
    this.description = descriptionIn;       
    this.errorNumber = errorNumberIn;      
    // Copies both lists, so later changes to the caller's lists do not reach this error.
    this.fieldNameList = new ArrayList<String>(fieldNameListIn);  
    this.objectIdList = new ArrayList<String>(objectIdListIn);  
  }

  public String getProjectId()
  {
    return this.projectId.getId();
  }
  
  public void setProjectId( String projectId )
  {
    this.projectId = new GUID( projectId );
  }  
  
  public String getId()
  {
    return id.getId();
  }
  
  public void setId( String id )
  {
    this.id = new GUID( id );
  }  

  public void setSeverity( String severity )
  {
    this.severity = severity;
  }
 
  public String getSeverity()
  {
    return this.severity;
  }  

  public void setOriginator( String originator )
  {
    this.originator = originator;
  }
 
  public String getOriginator()
  {
    return this.originator;
  }  

  public void setStatus( int status )
  {
    this.status = status;
  }
 
  public int getStatus()
  {
    return this.status;
  }  

  public void setDescription( String description )
  {
    this.description = description;
  }
 
  public String getDescription()
  {
    return this.description;
  }  

  public void setErrorNumber( int errorNumber )
  {
    this.errorNumber = errorNumber;
  }
 
  public int getErrorNumber()
  {
    return this.errorNumber;
  }  

  public void setFieldNameListString( String fieldNameListString )
  {
    fieldNameList.clear();
    // String.split drops trailing empty strings, so "a|b|" gives [a, b]; "", as written for no
    // field names, gives none.
    String[] split_strings = fieldNameListString.isEmpty() ? new String[0] : fieldNameListString.split( SEPARATOR_REGEX );
    
    for ( String field_name: split_strings )
    {
      fieldNameList.add( field_name );
    }
  }
 
  public String getFieldNameListString()
  {
    // For a join and split round trip to return the same list, names must not contain "|", because
    // each one would come back as extra entries.
    return StringUtils.join( SEPARATOR, fieldNameList.toArray() ) ;
  }  
  
  public void setFieldNameList( List<String> fieldNameList )
  {
    this.fieldNameList.clear();
    this.fieldNameList.addAll( fieldNameList );
  }

  public List<String> getFieldNameList()
  {
    // Returns the internal list itself, so changes made through it change this error.
    return fieldNameList;
  }
  
  public void addFieldName( String fieldName )
  {
    this.fieldNameList.add( fieldName );  
  }
  
  public void removeFieldName( String fieldName )
  {
    // List.remove(Object) removes only the first equal entry, so duplicates added twice need two
    // calls.
    this.fieldNameList.remove( fieldName );  
  }

  public boolean hasFieldNames()
  {
    return !fieldNameList.isEmpty();  
  }

  public boolean hasFieldName( String fieldName )
  {
    if ( !fieldNameList.isEmpty() )
    {
      for ( String field_in_list: fieldNameList )
      {
        if ( field_in_list.equals( fieldName ) )
        {
          return true;
        }
      }
    }
    return false;  
  }
  
  public void setObjectIdListString( String objectIdListString )
  {
    objectIdList.clear();
    // Same split rules as the field names, e.g. "x|y" gives [x, y].
    String[] split_strings = objectIdListString.split( SEPARATOR_REGEX );
    
    for ( String object_id: split_strings )
    {
      objectIdList.add( object_id );
    }
  }
 
  public String getObjectIdListString()
  {
    return StringUtils.join( SEPARATOR, objectIdList.toArray() ) ;
  }   
  
  public void setObjectIdList( List<String> objectIdList )
  {
    this.objectIdList.clear();
    this.objectIdList.addAll( objectIdList );
  }

  public List<String> getObjectIdList()
  {
    // Returns the internal list itself, not a copy.
    return objectIdList;
  }
  
  public void addObjectId( String objectId )
  {
    this.objectIdList.add( objectId );
  }

  public void removeObjectId( String objectId )
  {
    this.objectIdList.remove( objectId);  
  }

  public boolean hasObjectIds()
  {
    return !objectIdList.isEmpty();  
  }

  // With originator "ent", severity "error", fields [a, b] and description "Missing" this gives
  // "ent error: a; b Missing". With STATUS_PENDING_SYNC it gives "Pending re-sync: ent error: a; b
  // Missing", and MessageFormat prints a null argument as "null".
  public String getFormattedMessage()
  {
    final String ERROR_DESCRIPTION_FORMAT_STRING = "{0} {1}: {2} {3}";
    final String SYNC_ERROR_DESCRIPTION_FORMAT_STRING = "Pending re-sync: {0} {1}: {2} {3}";

    String format;
    if ( status == STATUS_PENDING_SYNC )
    {
      format = SYNC_ERROR_DESCRIPTION_FORMAT_STRING;
    }
    else
    {
      format = ERROR_DESCRIPTION_FORMAT_STRING;
    }
    
    StringBuilder fieldNameListString = new StringBuilder();
    Iterator<String> nameIterator = fieldNameList.iterator();
    while( nameIterator.hasNext() )
    {
      fieldNameListString.append( nameIterator.next() );
      if ( nameIterator.hasNext() )
      {
        fieldNameListString.append( "; " );
      }
    }
    
    return MessageFormat.format( format, originator, 
                                         severity, 
                                         fieldNameListString.toString(), 
                                         description  );
  }
  
  public Object toXML()
  {
    XMLBuilder xmlBuilder = new XMLBuilder( "ValidationError" );
    xmlBuilder.addAttribute( "id", getId() );
    xmlBuilder.addAttribute( "severity", severity );
    xmlBuilder.addAttribute( "originator", originator );
    xmlBuilder.addAttribute( "status", Integer.toString( status ) );
    xmlBuilder.addAttribute( "description", description );
    xmlBuilder.addAttribute( "error_number", Integer.toString( errorNumber ) );

    // Object children are always written before Field children, each holding a single attribute.
    for ( String object_id: objectIdList )
    {
      XMLBuilder objectIdBuilder = new XMLBuilder( "Object" );
      objectIdBuilder.addAttribute( "id", object_id );
      objectIdBuilder.close();
      xmlBuilder.addChildXML( objectIdBuilder.getStringBuffer() );
    }

    for ( String field_name: fieldNameList )
    {
      XMLBuilder fieldNameBuilder = new XMLBuilder( "Field" );
      fieldNameBuilder.addAttribute( "name", field_name );
      fieldNameBuilder.close();
      xmlBuilder.addChildXML( fieldNameBuilder.getStringBuffer() );
    }
    
    xmlBuilder.close();
    return xmlBuilder.getStringBuffer();
  }
}
