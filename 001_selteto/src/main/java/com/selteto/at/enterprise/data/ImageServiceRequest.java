package com.selteto.at.enterprise.data;

/**
 * <p>
 * Object sent with credentials to ask the ImageService to read or write an image; the image
 * calls take it whole and read nothing from it.
 * </p>
 */
public class ImageServiceRequest
{
}
