package com.selteto.at.enterprise.data;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.data.ImageDescriptor;
import com.selteto.at.data.beans.ATObject;
import com.selteto.at.data.beans.Floor;
import com.selteto.at.data.beans.GalleryItem;
import com.selteto.at.data.beans.ObjectIdentifier;
import com.selteto.at.data.beans.Project;
import com.selteto.at.data.beans.ValidationError;
import com.selteto.at.enterprise.transaction.EnterpriseTransactionSet;
import com.selteto.at.util.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This datatransfer object is used to transfer data from the server to the client.
 * </p>
 */
public class EnterpriseObjectData
        extends ServerData
{
    public static final int SC_PROJECT_CURRENTLY_BEING_AMENDED = 1100;
    public static final int SC_PROBLEM_SETTING_CLIENT_CHANGES_ON_SERVER = 1101;
    public static final int SC_MAX_PROJECTS_EXCEEDED = 1102;
    public static final int SC_LICENCE_EXPIRED = 1103;
    public static final int SC_LICENCE_INVALID = 1104;
    public static final int SC_DEFAULT_GROUP_EXPIRED = 1105;
    public static final int SC_DEFAULT_GROUP_NO_WRITE = 1106;
    public static final int SC_NO_DEFAULT_GROUP = 1107;
    public static final int SC_PROJECT_NO_WRITE = 1108;
    public static final int SC_PROBLEM_GETTING_CHANGES_FROM_SERVER = 1109;
    public static final int SC_PROJECT_ALREADY_EXISTS = 1110;
    public static final int SC_MAX_USERS_EXCEEDED = 1111;
    public static final int SC_PROJECT_NO_READ = 1112;
    public static final int SC_PROJECT_LOCK_DENIED = 1113;
    public static final int SC_SYNC_CANCELLED = 1114;

    private static Logger logger = Logger.getLogger( EnterpriseObjectData.class.getName() );

    private Project project_;
    private final List<EnterpriseTransactionSet> enterpriseTransactionSets_ = new ArrayList<>();
    private final List<ATObject> newObjects_ = new ArrayList<>();
    private final List<ObjectIdentifier> deletions_ = new ArrayList<>();
    private List<ValidationError> validationErrors_ = new ArrayList<>();
    private long syncTime_;

    @Deprecated
    public EnterpriseObjectData()
    {
        super( SynchronisationLevel.getBaseLine() );
    }

    public EnterpriseObjectData( final String message )
    {
        super( message );
    }

    public EnterpriseObjectData( final String message, final int code )
    {
        super( message, code );
    }

    public EnterpriseObjectData( final SynchronisationLevel protocolVersion )
    {
        super( protocolVersion );
    }

    public void setNewObjects( final List<ATObject> newObjects )
    {
        newObjects_.addAll( newObjects );
    }

    /**
     * @return the newObjects
     */
    public List<ATObject> getNewObjects()
    {
        return newObjects_;
    }

    /**
     * It is possible that the list passed in has no transactions in it. In this case since their is no chanage for the transactionset the transation set is not added
     * to the transaction set list.
     * @param transactionSets the transactionsets to add. These transactionsets can be unconsolidated.
     */
    public void setTransactionSets( final List<EnterpriseTransactionSet> transactionSets )
    {
        for( final EnterpriseTransactionSet ets : transactionSets )
        {
            if( ets.hasTransactions() )
            {
                enterpriseTransactionSets_.add( ets );
            }
        }
    }

    /**
     * @return the transaction sets to be committed
     */
    public List<EnterpriseTransactionSet> getTransactionSets()
    {
        return enterpriseTransactionSets_;
    }

    /**
     * @param deletions the deletions to set
     */
    public void setDeletions( final List<ObjectIdentifier> deletions )
    {
        deletions_.addAll( deletions );
    }

    /**
     * @return the deletions
     */
    public List<ObjectIdentifier> getDeletions()
    {
        return deletions_;
    }

    /**
     * @param validationErrors the validationErrors to set
     */
    public void setValidationErrors( final List<ValidationError> validationErrors )
    {
        getValidationErrors().clear();
        getValidationErrors().addAll( validationErrors );
    }

    /**
     * @return the validationErrors
     */
    @Synchronisation( SynchronisationLevel.ENTERPRISE_4_2 )
    public List<ValidationError> getValidationErrors()
    {
        // The list may be missing, e.g. after deserialisation
        if( validationErrors_ == null )
        {
            validationErrors_ = new ArrayList<>();
        }
        return validationErrors_;
    }

    public boolean hasRevisions()
    {
        return getNewObjects().size() > 0 || getTransactionSets().size() > 0 ||
               getDeletions().size() > 0;
    }

    public void setSyncTime( final long syncTime )
    {
        syncTime_ = syncTime;
    }

    public long getSyncTime()
    {
        return syncTime_;
    }

    public void setProject( final Project project )
    {
        project_ = project;
    }

    public Project getProject()
    {
        return project_;
    }

    /**
     * Look in the committed objects and find all the images that need to be downloaded.
     * @return the changed images that need to be downloaded.
     */
    public List<ImageDescriptor> getChangedImages()
    {
        logger.finer( "Getting changed images" );
        final ArrayList<ImageDescriptor> imageDescriptors = new ArrayList<>();
        addTransactionSetChangedImages( imageDescriptors );
        addNewObjectChangedImages( imageDescriptors );
        return imageDescriptors;
    }

    /**
     * @param imageDescriptors the list the changed images are added to
     */
    private void addTransactionSetChangedImages( final List<ImageDescriptor> imageDescriptors )
    {
        for( final EnterpriseTransactionSet ets : getTransactionSets() )
        {
            if( ets.hasChangedImage() )
            {
                imageDescriptors.add( ets.getChangedImageDescriptor() );
            }
        }
    }

    private void addNewObjectChangedImages( final List<ImageDescriptor> imageDescriptors )
    {
        logger.finer( "Checking new objects for changed images" );
        for( final ATObject object : getNewObjects() )
        {
            if( logger.isLoggable( Level.FINER ) )
            {
                logger.finer( "Checking object: " + object );
            }
            if( object instanceof Floor )
            {
                final Floor floor = (Floor) object;
                final String fileName = floor.getImageFile();
                if( fileName != null && fileName.length() > 0 )
                {
                    imageDescriptors.add( new ImageDescriptor( fileName, "plans/" ) );
                }
            }
            else if( object instanceof GalleryItem )
            {
                final GalleryItem galleryItem = (GalleryItem) object;
                final String fileName = galleryItem.getImageFile();
                if( fileName != null && fileName.length() > 0 )
                {
                    imageDescriptors.add( new ImageDescriptor( fileName, FileUtils.getLegalName( galleryItem.getGalleryTypeName() ) ) );
                }
            }
        }
    }

    public boolean isNewProject()
    {
        boolean isNewProject = false;
        for( final ATObject object : newObjects_ )
        {
            if( object instanceof Project )
            {
                isNewProject = true;
                break;
            }
        }
        return isNewProject;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append( "EnterpriseObjectData {" );
        sb.append( "Project [" + project_ + "]" );
        sb.append( " EnterpriseTransactionSets [" + enterpriseTransactionSets_.size() + "]" );
        sb.append( " NewObjects [" + newObjects_.size() + "]" );
        sb.append( " Deletions [" + deletions_.size() + "]" );
        sb.append( " SyncTime [" + syncTime_ + "]" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * In some cases we don't want to have to process data unless it has changes to either existing objects, adds or deletions.
     * @return true if there are any objects to process in any way.
     */
    public boolean hasChanges()
    {
        return !( enterpriseTransactionSets_.isEmpty() && newObjects_.isEmpty() && deletions_.isEmpty() );
    }

    /**
     * The client uses this method to determine if a project should actually be comitted.
     * @param classes the classes to check
     * @return true if every transaction set, new object and deletion is of one of the given classes.
     */
    public boolean isOnlyClasses( final Class<? extends ATObject>... classes )
    {
        return isOnlyTransactionsFor( classes ) &&
               isOnlyNewObjectsFor( classes ) &&
               isOnlyDeletionsFor( classes );
    }

    /**
     * @param classes the classes to check
     * @return true if every deletion is of one of the given classes
     */
    private boolean isOnlyDeletionsFor( final Class<? extends ATObject>... classes )
    {
        boolean result = true;
        if( deletions_.size() > 0 )
        {
            for( final ObjectIdentifier id : deletions_ )
            {
                if( !isClass( getProfile().getObjectClass( id.getObjectType() ), classes ) )
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @param classes the classes to check
     * @return true if every new object is of one of the given classes
     */
    private boolean isOnlyNewObjectsFor( final Class<? extends ATObject>... classes )
    {
        boolean result = true;
        if( newObjects_.size() > 0 )
        {
            for( final ATObject o : newObjects_ )
            {
                if( isClass( o.getClass(), classes ) == false )
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @param classes the classes to check
     * @return true if every transaction set is for one of the given classes
     */
    private boolean isOnlyTransactionsFor( final Class<? extends ATObject>... classes )
    {
        boolean result = true;
        if( enterpriseTransactionSets_.size() > 0 )
        {
            for( final EnterpriseTransactionSet ts : enterpriseTransactionSets_ )
            {
                if( !isClass( getProfile().getObjectClass( ts.getObjectType() ), classes ) )
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @param objectClass the class to look for
     * @param classes the classes to look in
     * @return true if the class is in the list
     */
    private boolean isClass( final Class<? extends ATObject> objectClass, final Class<? extends ATObject>... classes )
    {
        for( final Class<? extends ATObject> candidate : classes )
        {
            if( objectClass.equals( candidate ) )
            {
                return true;
            }
        }
        return false;
    }
}
