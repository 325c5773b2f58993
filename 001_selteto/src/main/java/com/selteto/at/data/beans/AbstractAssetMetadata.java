/*
 * Base for asset metadata carrying a solution id and an asset id, which Jackson writes as
 * solution_id and asset_id.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class AbstractAssetMetadata extends ATObject {
   
   @JsonProperty("solution_id")
   private String solutionId;
   
   @JsonProperty("asset_id")
   private String assetId;
   
   public String getSolutionId()
   {
      return solutionId;
   }
   
   public void setSolutionId(String solutionId)
   {
      this.solutionId = solutionId;
      // Also stored as the inherited parent id, while getParentId below reports the asset id.
      super.setParentId(solutionId);
   }

   public String getAssetId()
   {
      return assetId;
   }

   public void setAssetId(String assetId)
   {
      this.assetId = assetId;
   }
   
   @Override
   public String getParentId()
   {
      return this.assetId;
   }

}
