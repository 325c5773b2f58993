package com.selteto.at.enterprise.data;

import com.selteto.at.data.ImageDescriptor;

/**
 * <p>
 * Object used to transport images from the ImageDownloader service to the client
 * </p>
 */
public class ImageServiceResponse
        extends ServerData
{
    private byte[] imageData = new byte[0];

    private ImageDescriptor imageDescriptor;

    @Deprecated
    public ImageServiceResponse()
    {
    }

    public ImageServiceResponse( final String message, final int code )
    {
        super( message, code );
    }

    public byte[] getImageData()
    {
        return imageData;
    }

    public void setImageData( final byte[] imageData )
    {
        this.imageData = imageData;
    }

    /**
     * @param imageDescriptor the descriptor of the image
     * @param imageData the image bytes
     */
    public void setImage( final ImageDescriptor imageDescriptor, final byte[] imageData )
    {
        this.imageDescriptor = imageDescriptor;
        this.imageData = imageData;
    }

    /**
     * @return the imageDescriptor
     */
    public ImageDescriptor getImageDescriptor()
    {
        return imageDescriptor;
    }

    /**
     * @param imageDescriptor the imageDescriptor to set
     */
    public void setImageDescriptor( final ImageDescriptor imageDescriptor )
    {
        this.imageDescriptor = imageDescriptor;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append( "ImageServiceResponse {" );
        sb.append( "Image [" + ( imageDescriptor != null ? imageDescriptor.getFileName() : null ) + "]" );
        sb.append( "}" );
        return sb.toString();
    }
}
