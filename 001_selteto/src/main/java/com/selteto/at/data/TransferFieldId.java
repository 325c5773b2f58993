/*
 * String keys for transferred-volume fields covering color, mono, large and scan counts.
 */
package com.selteto.at.data;

public class TransferFieldId
{
   public static final String FIRST_COLOR = "ColorVolumeTransferred";
   public static final String FIRST_MONO = "MonoVolumeTransferred";
   public static final String LARGE_COLOR = "LargeColorTransferred";
   public static final String LARGE_MONO = "LargeMonoTransferred";
   public static final String STANDARD_COLOR_2 = "StandardColor2Transferred";
   public static final String STANDARD_COLOR_3 = "StandardColor3Transferred";
   public static final String LARGE_COLOR_1 = "LargeColor1Transferred";
   public static final String LARGE_COLOR_2 = "LargeColor2Transferred";
   public static final String LARGE_COLOR_3 = "LargeColor3Transferred";
   public static final String SCAN = "ScanVolumeTransferred";
   
   /**
    * Holds all ten constants in declaration order for callers that loop over every field; a
    * constant added above is only included once listed here too.
    */
   public static String[] ALL_TRANSFER_FIELDS = {
		   FIRST_COLOR, FIRST_MONO, LARGE_COLOR, LARGE_MONO, STANDARD_COLOR_2, STANDARD_COLOR_3,  
		   LARGE_COLOR_1, LARGE_COLOR_2, LARGE_COLOR_3, SCAN
		  };

}
