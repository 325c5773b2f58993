/*
 * Decides whether a licence state is constrained, either by a matching client lockdown or by
 * sharing a disabling feature. The three factories locked, disabled and enabled build the only
 * instances, and each instance is immutable. NONE as the constraint's lockdown turns the lockdown
 * check off, leaving only the feature check.
 */
package com.selteto.at.asset;

/**
 * Defines how values are used to 'constrain' features.
 * E.g. if the 'demo' feature is included in the disabling constraint, then all the features are said to be disabled.
 *
 */
public class DisablingConstraint
{
    /** The features of this constraint that disable other features. Can be empty or not null. */
    private final Features disablingFeatures;

    /** The type of lockdown specified by this constraint. Can be {@link ClientLockdown#NONE} */
    private final ClientLockdown lockdown;

    /** Private constructor for creating DisablingConstraint instances. */
    private DisablingConstraint(final ClientLockdown lockdown, final Features disablingFeatures)
    {
        this.lockdown = lockdown;
        this.disablingFeatures = disablingFeatures;
    }

    /** Private method for creating a DisablingConstraint object. */
    private static DisablingConstraint create(final ClientLockdown lockdown, final Features disablingFeatures)
    {
        return new DisablingConstraint(lockdown, disablingFeatures);
    }

    /**
     * Returns whether the given features and client lockdown type are constrained by this entitlement.
     *
     * @param features The features to check. Can be not null or empty.
     * @param lockdown The lockdown type to check. Can be not null.
     */
    protected boolean isConstrained(final Features features, final ClientLockdown lockdown)
    {
        // For example, locked(XEROX, DEMO) gives true for (REPORTING, XEROX) through the lockdown
        // check. For (REPORTING, NONE) the lockdown check fails, and the result depends only on
        // whether DEMO is among the given features.
        return isLockedDown(lockdown) || hasDisablingFeature(features);
    }

    /** Returns whether any of the disabling features are present in the given features. */
    private boolean hasDisablingFeature(final Features features)
    {
        return disablingFeatures.hasAny(features);
    }

    /** Returns whether the lockdown is present. Always false if this entitlement lockdown is {@link ClientLockdown#NONE}. */
    private boolean isLockedDown(final ClientLockdown lockdown)
    {
        // This check comes first, so a constraint built with NONE never matches, even when the
        // caller also passes NONE.
        if (this.lockdown == ClientLockdown.NONE)
            return false;

        return lockdown == this.lockdown;
    }

    /**
     * Creates a DisablingConstraint that locks one or more features.
     *
     * @param lockdown The lockdown type. Can be not null.
     * @param disablingFeatures The features to lockdown. Can be not null; can be empty.
     */
    public static DisablingConstraint locked(final ClientLockdown lockdown, final FeatureTypes... disablingFeatures)
    {
        // The varargs array is handed to the Features constructor, and passing no features gives
        // an empty set.
        return DisablingConstraint.create(lockdown, new Features(disablingFeatures));
    }

    /**
     * Creates a DisablingConstraint that disables one or more features.
     *
     * @param disablingFeatures The features to disable. Can be not null; can be empty.
     */
    public static DisablingConstraint disabled(final FeatureTypes... disablingFeatures)
    {
        return DisablingConstraint.create(ClientLockdown.NONE, new Features(disablingFeatures));
    }

    /**
     * Creates a DisablingConstraint that never disables any feature.
     */
    public static DisablingConstraint enabled()
    {
        // Holds NONE and an empty Features, so only hasAny on an empty set can affect the result.
        return DisablingConstraint.create(ClientLockdown.NONE, new Features());
    }
}
