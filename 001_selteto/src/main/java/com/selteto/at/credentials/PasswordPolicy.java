/*
 * Password rule that checks length only: null fails, and 8 to 30 characters, both bounds
 * inclusive, pass.
 */
package com.selteto.at.credentials;

public final class PasswordPolicy {

   private PasswordPolicy() {
   }

   /**
    * @param password char array to test for valid characters length
    * @return true if password meets length requirements
    */
   public static boolean isValid(char[] password)
   {
      if (password == null)
         return false;
      String pass = new String(password);
      return pass.length() >= 8 && pass.length() <= 30;
   }

}
