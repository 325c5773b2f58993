package com.selteto.at.asset;

/**
 * The model of licensing that the customer will exercise (mostly relating to cost and renewal procedures).
 */
public enum LicensingModel
{
    SUBSCRIPTION("Subscription"),
    PERPETUAL("Perpetual"),

    /**
     * Legacy subscription model.
     */
    SUBSCRIPTION_LEGACY("Subscription (legacy)"),
    EVALUATION("Evaluation");
    
    private final String description;

    LicensingModel(String model)
    {
        this.description = model;
    }

    public String getDescription()
    {
        return description;
    }
    
    public boolean isPerpetual()
    {
    	return this == PERPETUAL;
    }

    public boolean isSubscription()
    {
    	return this == SUBSCRIPTION;
    }
    
    public boolean allowGracePeriod()
    {
        return isSubscription();
    }
    
    public boolean isTimeLimited()
    {
        return !isPerpetual();
    }
}
