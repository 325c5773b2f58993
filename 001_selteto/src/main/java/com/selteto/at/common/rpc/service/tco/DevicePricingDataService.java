/*
 * Declares the remote calls of the device pricing service: a financial data lookup for the devices
 * in a request, a lookup for similar devices, a query of the credits those lookups cost, and a
 * query of the currencies available per asset. The financial lookup and the credit query take the
 * same DevicesPricingDataRequest, and both lookups answer with DevicesPricingDataResponse.
 */
package com.selteto.at.common.rpc.service.tco;

import com.selteto.at.common.rpc.messages.tco.DevicesPricingAvailableCurrenciesRequest;
import com.selteto.at.common.rpc.messages.tco.DevicesPricingAvailableCurrenciesResponse;
import com.selteto.at.common.rpc.messages.tco.DevicesPricingCreditChargeResponse;
import com.selteto.at.common.rpc.messages.tco.DevicesPricingDataRequest;
import com.selteto.at.common.rpc.messages.tco.DevicesPricingDataResponse;
import com.selteto.at.common.rpc.messages.tco.SimilarDevicesDataRequest;
import com.selteto.at.common.rpc.service.RPCServiceInterface;

/**
 * Implementations must also answer the inherited getServiceStatus call, which is the only member
 * of this interface that takes no request object.
 */
public interface DevicePricingDataService extends RPCServiceInterface {
	
	/**
	 * returns financial data upto two devices. It also derives commonVendorVeManufacturerId and
	 * commonVendorVeGroupId from the DeviceRequestObject details and uses to fill deviceMasterId, vendorId, vendorMakeId, vendorMakeRegionId
	 * 
	 * @param request
	 * @return data
	 */
	public DevicesPricingDataResponse getDevicesFinancialsData(DevicesPricingDataRequest request);

	/**
	 * Method returns financialData of 3 similar devices i.e. devices of same deviceclass
	 * 
	 * @param request
	 * @return similarDevicesData
	 */
	public DevicesPricingDataResponse getSimilarDevicesData( SimilarDevicesDataRequest request);
	/**
	 * Provides information to the Client about credit cost of either the server data call or the similar devices call
	 * Will return credit consumption details for both calls
	 * 
	 * @param request for which credit consumption needs to be determined
	 * @return credit consumption details
	 */
	DevicesPricingCreditChargeResponse getCreditChargeDetails( DevicesPricingDataRequest request );
	/**
	 * 
	 * Provides information to the Client about the available currencies and also contains mapping of asset and its currencies
	 * 
	 * @param request for which currencies needs to be determined
	 * @return the available currencies
	 */
	
	DevicesPricingAvailableCurrenciesResponse getAvailableCurrencies(DevicesPricingAvailableCurrenciesRequest request);

}
