/*
 * Declares the remote calls of the environmental data service: a data lookup for the devices in a
 * request, a lookup for similar devices, and a query of the credits either lookup costs. The
 * credit query takes the same request type as the data lookup, and implementations must also
 * answer the inherited status call.
 */
package com.selteto.at.common.rpc.service.green;

import com.selteto.at.common.rpc.messages.green.DevicesEnvironmentalCreditChargeResponse;
import com.selteto.at.common.rpc.messages.green.DevicesEnvironmentalDataRequest;
import com.selteto.at.common.rpc.messages.green.DevicesEnvironmentalDataResponse;
import com.selteto.at.common.rpc.messages.green.SimilarDevicesEnvironmentalDataRequest;
import com.selteto.at.common.rpc.service.RPCServiceInterface;

/**
 * Only the data lookup and the credit query share DevicesEnvironmentalDataRequest; the similar
 * devices lookup takes its own request type but answers with the same response type as the data
 * lookup.
 */
public interface DeviceEnvironmentalDataService extends RPCServiceInterface {
	
	/**
	 * returns Environmental data upto two devices. It also derives commonVendorVeManufacturerId and
	 * commonVendorVeGroupId from the DeviceRequestObject details and uses to fill deviceMasterId, vendorId, vendorMakeId, vendorMakeRegionId
	 * 
	 * @param request
	 * @return data
	 */
	public DevicesEnvironmentalDataResponse getDevicesEnvironmentalData(DevicesEnvironmentalDataRequest request);

	/**
	 * Method returns environmentalData of 3 similar devices i.e. devices of same deviceclass
	 * 
	 * @param request
	 * @return similarDevicesEnvironmentalData
	 */
	public DevicesEnvironmentalDataResponse getSimilarDevicesData(SimilarDevicesEnvironmentalDataRequest request);
	/**
	 * Provides information to the Client about credit cost of either the server data call or the similar devices call
	 * Will return credit consumption details for both calls
	 * 
	 * @param request for which credit consumption needs to be determined
	 * @return credit consumption details
	 */
	DevicesEnvironmentalCreditChargeResponse getCreditChargeDetails( DevicesEnvironmentalDataRequest request );
}
