/*
 * Decides whether a licensed item may be used by combining four conditions: whether any licence is
 * needed, which licence levels qualify, which features must all be enabled, and a disabling
 * constraint checked against the features and client lockdown. All four fields are final and set
 * once in the constructor, and unlicenced() hands out one shared instance with no restrictions.
 * isAdequatelyLicensed tests the conditions in a fixed order and returns false at the first one
 * that fails.
 */
package com.selteto.at.asset;

import com.selteto.at.common.util.Validation;

import java.util.EnumSet;
import java.util.Set;

public class LicenceConstraints
{
    public static final EnumSet<LicenceLevel> VALID_FOR_ALL_LICENCE_LEVELS = EnumSet.allOf(LicenceLevel.class);
    public static final EnumSet<FeatureTypes> ENABLED_WITHOUT_FEATURE_RESTRICTION = EnumSet.noneOf(FeatureTypes.class);
    public static final DisablingConstraint NO_DISABLING_FEATURES = DisablingConstraint.enabled();

    /** Restrictions to use when no licence is needed. */
    private static final LicenceConstraints NO_LICENCE_RESTRICTIONS = new LicenceConstraints(
                                            LicenceRequired.LICENCE_NOT_REQUIRED,
                                            VALID_FOR_ALL_LICENCE_LEVELS,
                                            ENABLED_WITHOUT_FEATURE_RESTRICTION,
                                            NO_DISABLING_FEATURES);

    
    private final LicenceRequired licenceRequired;
    private final Set<LicenceLevel> licenceLevels;
    private final Set<FeatureTypes> enablingFeatures;
    private final DisablingConstraint disablingConstraint;


    public LicenceConstraints(LicenceRequired licenceRequired,
                              Set<LicenceLevel> licenceLevels,
                              Set<FeatureTypes> enablingFeatures,
                              DisablingConstraint disablingConstraint)
    {
        this.licenceRequired  = Validation.notNull(licenceRequired);
        // With an empty level set, every licence-required check would fail at the level test,
        // because no level could be contained in it.
        this.licenceLevels = Validation.notEmpty(licenceLevels);
        this.enablingFeatures = Validation.notNull(enablingFeatures);
        this.disablingConstraint   = Validation.notNull(disablingConstraint);
    }

    /**
     * Determines whether a constraint is adequately licenced given the
     * supplied level, features and client lockdown.
     * 
     * @param licenceLevel licence level
     * @param features enabled features
     * @param clientLockdownTypes client lockdown type
     * @return <code>true</code> iff the contraint is adequately licenced.
     */
    public boolean isAdequatelyLicensed(LicenceLevel licenceLevel,
                                        Features features,
                                        ClientLockdown clientLockdownTypes)
    {
        // Features are validated before the early return, but the level only after it, so a
        // constraint that needs no licence accepts a null level.
        Validation.notNull(features);

        if (licenceRequired  == LicenceRequired.LICENCE_NOT_REQUIRED)
        {
            return true;
        }

        Validation.notNull(licenceLevel);

        if (!licenceLevels.contains(licenceLevel))
        {
            return false;
        }

        // A disabling match refuses the licence even when all enabling features are present.
        if (disablingConstraint.isConstrained(features, clientLockdownTypes))
        {
            //no need to check for enabling features
            return false;
        }

        // Every enabling feature must be enabled. An empty set such as
        // ENABLED_WITHOUT_FEATURE_RESTRICTION always passes, while two required features with only
        // one enabled fails.
        if (!features.getFeatureSet().containsAll(enablingFeatures))
        {
            return false;
        }

        return true;                
    }
    
    /**
     * Returns the same shared instance on every call.
     */
    public static LicenceConstraints unlicenced()
    {
        return NO_LICENCE_RESTRICTIONS;
    }
}
