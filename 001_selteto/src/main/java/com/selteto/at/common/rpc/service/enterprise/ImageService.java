/*
 * Declares remote calls that read and write image data for a project in two forms: the deprecated
 * BASELINE pair works on an ImageDescriptor and raw byte arrays, and the ENTERPRISE_4_1 pair wraps
 * both directions in request and response objects sent with credentials.
 */
package com.selteto.at.common.rpc.service.enterprise;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.rpc.service.RPCServiceInterface;
import com.selteto.at.data.ImageDescriptor;
import com.selteto.at.enterprise.data.Credentials;
import com.selteto.at.enterprise.data.ImageServiceRequest;
import com.selteto.at.enterprise.data.ImageServiceResponse;

public interface ImageService extends RPCServiceInterface {

	@Deprecated
	@Synchronisation( SynchronisationLevel.BASELINE )
	byte[] getImage(String projectId, ImageDescriptor image);

	@Deprecated
	@Synchronisation( SynchronisationLevel.BASELINE )
	void setImage(String projectId, ImageDescriptor image, byte[] data);

	@Synchronisation( SynchronisationLevel.ENTERPRISE_4_1 )
	ImageServiceResponse getImage2( Credentials creds, ImageServiceRequest request );

	@Synchronisation( SynchronisationLevel.ENTERPRISE_4_1 )
	ImageServiceResponse setImage2( Credentials creds, ImageServiceRequest request );

}
