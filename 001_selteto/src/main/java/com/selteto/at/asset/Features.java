package com.selteto.at.asset;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;

/**
 * Model class to represent Features in a user friendly way. This class hides the fact
 * that features are stored in an enum set and provides simple (.i.e. readable)
 * methods to determine the state of individual features.
 *
 */
public class Features implements Iterable<FeatureTypes>
{
    private final EnumSet<FeatureTypes> features = EnumSet.noneOf(FeatureTypes.class);

    public Features(FeatureTypes ... types)
    {
        this(Arrays.asList(types));
    }
    public Features(Iterable<FeatureTypes> enabledFeatures)
    {
        for (FeatureTypes enabledFeature : enabledFeatures)
        {
            this.features.add(enabledFeature);
        }
    }

    /**
     * Use this method to query if a particular feature is enabled and read more 
     * comprehensibly.
     *
     * @param  feature  -the feature to query
     * @return <code>true</code> if the feature is enabled,
     * 		   <code>false</code> otherwise.
     */
    public boolean hasFeature(FeatureTypes feature)
    {
        return features.contains(feature);
    }
    
    /**
     * Returns true if at least one element in <code>other</code> is also available in
     * this instance.
     * 
     * @param other the features to compare against
     * @return true iff at least one element in <code>other</code> is also available in
     * this instance.
     */
    public boolean hasAny(Features other)
    {
        return this.features.clone().removeAll(other.features);
    }

    public boolean isDemo()                     { return hasFeature(FeatureTypes.DEMO); }

    @Override
    public String toString()
    {
        StringBuilder bui = new StringBuilder();
        bui.append(isDemo() ? "Demo" : "Full");
        return bui.toString();
    }

    public EnumSet<FeatureTypes> getFeatureSet()
    {
        return this.features.clone();
    }
    
    @Override
    public Iterator<FeatureTypes> iterator()
    {
        return features.iterator();
    }


}
