/*
 * Packs a licence level, a licensing model, a set of feature types and a client lockdown into one
 * byte, and unpacks them. The bits used are 0x01 and 0x80 for the licensing model, 0x02 for DEMO,
 * 0x08 and 0x40 for the licence level, 0x10 for REPORTING and 0x20 for XEROX lockdown. The int
 * constructor decodes each part with its own mask, and getEncodedValue ORs the encoded parts back
 * together. Instances are immutable.
 */
package com.selteto.at.asset;

import com.selteto.at.common.util.Validation;

import java.util.EnumSet;

public final class FeatureCode
{
	/** Time limited features (E.g. demo mode) must be bit0. */
	private static final int TIME_LIMITED_FEATURE_MASK = 0x01;
	/**
	 * Bit 0x04 is not assigned, and the decoders never read it.
	 */
	private static final int DEMO_FEATURE_MASK = 0x02;
	private static final int LICENCE_TYPE_BIT_1_MASK = 0x08;
	private static final int REPORTING_FEATURE_MASK = 0x10;
	private static final int XEROX_LOCKDOWN_MASK = 0x20;
	private static final int LICENCE_TYPE_BIT_2_MASK = 0x40;
	/**
	 * Together with bit0, selects the licensing model.
	 * If bit7 is zero, a subscription model is used (legacy when bit0 is also zero).
	 */
	private static final int LICENSING_MODEL_BIT_MASK = 0x80;

	/** Indicates a legacy subscription licence */
	private static final int SUBSCRIPTION_LEGACY_LICENSING_MODEL_VALUE = 0x00;
	/** Indicates the subscription licence capable of time limiting. */
	private static final int SUBSCRIPTION_LICENSING_MODEL_VALUE = 0x01;
	/** Indicates a perpetual licence */
	private static final int PERPETUAL_LICENSING_MODEL_VALUE = 0x80;
	/** Indicates an evaluation */
	private static final int EVALUATION_LICENSING_MODEL_VALUE = 0x81;

	/**
	 * Licence level codes, taken from the two licence type bits.
	 * Analyst is the empty bit flag.
	 */
	private static final int ARCHITECT_CODE = LICENCE_TYPE_BIT_1_MASK;
	private static final int ANALYST_CODE = 0;
	private static final int AUDITOR_CODE = LICENCE_TYPE_BIT_2_MASK;

	private final LicenceLevel licenceLevel;
	private final LicensingModel licensingModel;
	private final Features features;
	private final ClientLockdown clientLockdownType;

	/**
	 * Creates a FeatureCode from an integer value.
	 *
	 * @param code The code for the feature type. Must be within the valid range.
	 */
	public FeatureCode(final int code)
	{
		// Runs before any decoding, so the decoders only see codes passed by Validation.checkRange
		// with bounds 0 and 0xFF.
		Validation.checkRange(code, 0, 0xFF);
		licenceLevel = decodeLicenceTypeFromCode(code);
		licensingModel = decodeLicensingModelFromCode(code);
		features = decodeFeaturesFromCode(code);
		clientLockdownType = decodeClientLockdownTypesFromCode(code);
	}

	public FeatureCode(final LicenceLevel licenceLevel, final LicensingModel licensingModel, final ClientLockdown clientLockdownType, final Features features)
	{
		this.licenceLevel = Validation.notNull(licenceLevel);
		this.licensingModel = Validation.notNull(licensingModel);
		this.features = Validation.notNull(features);
		this.clientLockdownType = Validation.notNull(clientLockdownType);
	}

	/** Returns the licence level. */
	public final LicenceLevel getLicenceLevel()
	{
		return licenceLevel;
	}

	public final LicensingModel getLicensingModel()
	{
		return licensingModel;
	}

	/** Returns the features of the licence. Never null. */
	public final Features getFeatures()
	{
		return features;
	}

	/** Returns the client lockdown type of the licence. Never null. */
	public final ClientLockdown getClientLockdown()
	{
		return clientLockdownType;
	}

	/** Returns the value encoding the licence level, licensing model, features and client lockdown. */
	public final int getEncodedValue()
	{
		// For example, 0xB3 decodes to ANALYST (licence bits clear), EVALUATION (0x81), DEMO and
		// REPORTING (0x12) and XEROX (0x20), and encodes back to 0 | 0 | 0x81 | 0x12 | 0x20 =
		// 0xB3. A code with bit 0x04 set loses that bit on the way back.
		return 0 | encodeLicenceLevelCode() | encodeLicensingModelCode() | encodeFeatureTypesCode() | encodeClientLockdownCode();
	}

	private int encodeClientLockdownCode()
	{
		return clientLockdownType == ClientLockdown.XEROX ? XEROX_LOCKDOWN_MASK : 0;
	}

	private int encodeFeatureTypesCode()
	{
		int code = 0;

		for (final FeatureTypes type : features)
		{
			// Only DEMO and REPORTING have bits, so a Features holding WORKFLOW or ADR makes
			// getEncodedValue throw IllegalStateException.
			switch (type)
			{
				case DEMO:
					code |= DEMO_FEATURE_MASK;
					break;
				case REPORTING:
					code |= REPORTING_FEATURE_MASK;
					break;
				default:
					throw new IllegalStateException();
			}
		}

		return code;
	}

	private int encodeLicensingModelCode()
	{
		switch (licensingModel)
		{
			case SUBSCRIPTION: return SUBSCRIPTION_LICENSING_MODEL_VALUE;
			case PERPETUAL: return PERPETUAL_LICENSING_MODEL_VALUE;
			case EVALUATION: return EVALUATION_LICENSING_MODEL_VALUE;
			case SUBSCRIPTION_LEGACY: return SUBSCRIPTION_LEGACY_LICENSING_MODEL_VALUE;
			default: throw new IllegalStateException();
		}
	}

	/** Returns the encoded value from the given licence type. */
	private int encodeLicenceLevelCode()
	{
		switch (licenceLevel)
		{
			case AUDITOR: return AUDITOR_CODE;
			case ANALYST: return ANALYST_CODE;
			case ARCHITECT: return ARCHITECT_CODE;
			default: throw new IllegalStateException();
		}
	}

	/** Returns the licence type from the encoded value. */
	private static LicenceLevel decodeLicenceTypeFromCode(final int code)
	{
		// Masks with 0x48: 0x00 gives ANALYST, 0x08 gives ARCHITECT and 0x40 gives AUDITOR. If
		// both bits are set, the value 0x48 reaches the default, and the int constructor throws.
		switch (code & (LICENCE_TYPE_BIT_1_MASK | LICENCE_TYPE_BIT_2_MASK)) {
			case ANALYST_CODE: return LicenceLevel.ANALYST;
			case ARCHITECT_CODE: return LicenceLevel.ARCHITECT;
			case AUDITOR_CODE: return LicenceLevel.AUDITOR;

			default: throw new IllegalStateException();
		}
	}

	private static LicensingModel decodeLicensingModelFromCode(final int code)
	{
		// The mask 0x81 can only yield 0x00, 0x01, 0x80 or 0x81, and each has a case, so the
		// default is not reached.
		switch (code & (LICENSING_MODEL_BIT_MASK | TIME_LIMITED_FEATURE_MASK)) {
			case SUBSCRIPTION_LEGACY_LICENSING_MODEL_VALUE: return LicensingModel.SUBSCRIPTION_LEGACY;
			case SUBSCRIPTION_LICENSING_MODEL_VALUE: return LicensingModel.SUBSCRIPTION;
			case PERPETUAL_LICENSING_MODEL_VALUE: return LicensingModel.PERPETUAL;
			case EVALUATION_LICENSING_MODEL_VALUE: return LicensingModel.EVALUATION;

			default: throw new IllegalStateException("Programming error. Case not handled [" + (code & (LICENSING_MODEL_BIT_MASK | TIME_LIMITED_FEATURE_MASK))+ "]");
		}
	}

	/** Returns the features type from the encoded value. */
	private static Features decodeFeaturesFromCode(final int code)
	{
		final EnumSet<FeatureTypes> featureTypes = EnumSet.noneOf(FeatureTypes.class);

		// The two feature bits are tested separately, so either, both or neither may be present;
		// the EnumSet keeps declaration order.
		if ((code & DEMO_FEATURE_MASK) != 0) {
			featureTypes.add(FeatureTypes.DEMO);
		}

		if ((code & REPORTING_FEATURE_MASK) != 0) {
			featureTypes.add(FeatureTypes.REPORTING);
		}

		return new Features(featureTypes);
	}

	/** Returns the client lockdown type from the encoded value. */
	private static ClientLockdown decodeClientLockdownTypesFromCode(final int code)
	{
		// Any code with bit 0x20 set means XEROX, whatever the other bits hold.
		return (code & XEROX_LOCKDOWN_MASK) != 0 ? ClientLockdown.XEROX : ClientLockdown.NONE;
	}
}
