/*
 * Provides the reversible string transforms behind licence keys, plus probes of the machine it
 * runs on. A hex key is encoded by jumbleHex, then hexToFull, then enqueue, and decoded by
 * dequeue, then fullToHex, then unJumbleHex; each stage inverts its partner when both get the same
 * hash. The 32-character table from getStringChars is shared by hexToFull, fullToHex, encode and
 * decode, and its length drives their modulo arithmetic. Machine hashes are built from the volume
 * serial number found in the output of the dir command.
 */
package com.selteto.at.asset;

import com.jniwrapper.DefaultLibraryLoader;
import com.jniwrapper.Function;
import com.jniwrapper.Int;
import com.jniwrapper.Library;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util
{
    private static Logger logger = Logger.getLogger(Util.class.getName());

    private Util()
    {

    }

    /**
     * Only the low eight bits are used, so the result is always two uppercase hex digits. For
     * example, 0xAB gives "AB" and 300 (0x12C) gives "2C".
     */
    public static String byte2hex(int b)
    {
        char[] hexVals = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};

        int i = (b & 0xF0);
        i >>= 4;

        int j = (b & 0x0F);
        return hexVals[i] + "" + hexVals[j];
    }

    /**
     * Rotates each processed triple abc to bca, shifts every character forward through the string
     * table by a hex digit taken cyclically from the combined hash, and then groups the result
     * with hyphens. dequeue undoes these steps in reverse order.
     */
    public static String enqueue(String input, String hash)
    {
    	int len = input.length();
    	StringBuffer builder = new StringBuffer();
    	// The bound i < len - 3 leaves the last triple unrotated when the length is a multiple of
    	// three, and the tail is copied unchanged. dequeue uses the same bound, which keeps the
    	// two in step. For example, length 7 rotates positions 0-2 and 3-5 and copies position 6,
    	// while length 6 rotates only 0-2.
    	for(int i= 0; i< len - 3; i+=3)
    	{
    		builder.append(input.substring(i+1,i+2));
    		builder.append(input.substring(i+2,i+3));
    		builder.append(input.substring(i,i+1));
    	}
    	if(builder.length() < len)
    		builder.append(input.substring(builder.length()));

    	StringBuffer output = new StringBuffer();
    	// The key-specific hash is put in front of the fixed password hash, and a null hash uses
    	// the fixed one alone. Every character of the combined string is parsed as a hex shift of
    	// 0 to 15.
    	String passHash = getPasswordHash();
    	if(hash != null)
    		passHash = hash + getPasswordHash();

    	int passHashLen = passHash.length();
    	char[] array = builder.toString().toCharArray();
    	for(int i= 0; i< array.length; i++)
    	{
    		int pos = Integer.parseInt(passHash.substring(i%passHashLen,(i%passHashLen)+1), 16);
    		output.append(encode(array[i], pos));
    	}

    	return group(output.toString());
    }
    /**
     * Moves c forward posIndex places in the 32-character table, wrapping around. A character that
     * is not in the table becomes 'X'.
     */
    private static char encode(char c, int posIndex)
    {
    	char[] charArray = getStringChars();
    	for (int i=0; i<charArray.length; i++)
    	{
    		if (charArray[i] == c)
    		{
    			return charArray[(i+posIndex)%charArray.length];
    		}
    	}
    	return 'X';
    }

    public static String dequeue(String input, String hash)
    {
    	// Hyphens are stripped first because they were added after encoding and are not in the
    	// table.
    	input = unGroup(input);

    	StringBuffer output = new StringBuffer();
    	String passHash = getPasswordHash();

    	if(hash != null)
    		passHash = hash + getPasswordHash();
    	int passHashLen = passHash.length();
    	char[] array = input.toCharArray();
    	for(int i= 0; i< array.length; i++)
    	{
    		int pos = Integer.parseInt(passHash.substring(i%passHashLen,(i%passHashLen)+1), 16);
    		output.append(decode(array[i], pos));
    	}

    	input = output.toString();
    	int len = input.length();
    	output = new StringBuffer();
    	for(int i= 0; i< len - 3; i+=3)
    	{
    		output.append(input.substring(i+2,i+3));
    		output.append(input.substring(i,i+1));
    		output.append(input.substring(i+1,i+2));
    	}
    	if(output.length() < len)
    		output.append(input.substring(output.length()));

    	return output.toString();
    }
    /**
     * Moves c back posIndex places, adding the table length before the modulo so the index stays
     * non-negative.
     */
    private static char decode(char c, int posIndex)
    {
    	char[] charArray = getStringChars();
    	for (int i=0; i<charArray.length; i++)
    	{
    		if (charArray[i] == c)
    		{
    			return charArray[(charArray.length+i-posIndex)%charArray.length];
    		}
    	}
    	return 'X';
    }

    /**
     * Each digit after the first is the input digit plus the previous output digit, modulo 16. For
     * example, "123" becomes "136" (1; 2+1=3; 3+3=6).
     */
    public static String jumbleHex(String input)
    {
        char chars[] = getHexChars();
        StringBuffer output = new StringBuffer(input.substring(0,1));

        int tempVal;
        for(int i = 1; i < input.length(); i++)
        {
            tempVal = Integer.parseInt(input.substring(i,i+1), 16) +
                    Integer.parseInt(output.substring(i-1, i),16);
            tempVal %= 16;
            output.append(chars[tempVal]);
        }

        return output.toString();
    }

    /**
     * Subtracts each jumbled digit's predecessor modulo 16, adding 16 first to stay non-negative,
     * so "136" returns to "123".
     */
    public static String unJumbleHex(String input)
    {
        char chars[] = getHexChars();
        StringBuffer output = new StringBuffer(input.substring(0,1));

        int tempVal;
        for(int i = 1; i < input.length(); i++)
        {
            tempVal = Integer.parseInt(input.substring(i,i+1), 16) +
                    16 - Integer.parseInt(input.substring(i-1,i), 16);
            tempVal %= 16;
            output.append(chars[tempVal]);
        }

        return output.toString();
    }

    /**
     * Even positions map a hex digit to the table entry at its value, and odd positions to the
     * entry at its value plus 16. For example, "1A" becomes "3U".
     */
    public static String hexToFull(String input)
    {
        int len = input.length();
        char chars[] = getStringChars();

        StringBuffer output = new StringBuffer();

        int pos;
        for(int i = 0; i < len; i++)
        {
            pos = Integer.parseInt(input.substring(i,i+1), 16) + ((i%2)*16);
            output.append(chars[pos]);
        }

        return output.toString();
    }

    /**
     * Inverts hexToFull by subtracting 16 at odd positions, and characters not in the table add
     * nothing. Integer.toString gives lowercase hex, hence the final uppercase, so "3U" becomes
     * "1A".
     */
    public static String fullToHex(String input)
    {
        char chars[] = getStringChars();
        char rawData[] = input.toCharArray();

        StringBuffer output = new StringBuffer();

        for(int i = 0; i < rawData.length; i++)
        {
          for (int j = 0; j < chars.length; j++)
          {
            if(rawData[i] == chars[j])
              output.append(Integer.toString(j-((i%2)*16),16));
          }
        }

        return output.toString().toUpperCase();
    }

    /**
     * Puts a hyphen before every fourth character after the first, so "ABCDEFGHI" becomes
     * "ABCD-EFGH-I".
     */
    public static String group(String input)
    {
        StringBuffer output = new StringBuffer();

        char[] chars = input.toCharArray();

        for(int i = 0; i<chars.length; i++)
        {
            if(((i%4)==0) && (i != 0))
                output.append('-');

            output.append(chars[i]);
        }

        return output.toString();
    }

    public static String unGroup(String input)
    {
        StringBuffer output = new StringBuffer();

        char[] chars = input.toCharArray();

        for(int i = 0; i<chars.length; i++)
        {
            if(chars[i] != '-')
                output.append(chars[i]);
        }

        return output.toString();
    }


    /**
     * Sums the character codes and keeps the low byte as two hex digits. For example, "AB" sums to
     * 65 + 66 = 131 = 0x83, giving "83".
     */
    public static String createTwoDigitCheckSum(String input)
    {
        char array[] = input.toCharArray();

        int sum = 0;

        for(int i = 0; i < array.length; i++)
        {
            sum += array[i];
        }

        return byte2hex(sum);
    }

    public static boolean validateTwoDigitCheckSum(String input, String checksum)
    {
        return checksum.equals(createTwoDigitCheckSum(input));
    }

    /**
     * Keeps only the second digit of the two-digit checksum, so "AB" gives "3".
     */
    public static String createOneDigitCheckSum(String input)
    {
        char array[] = input.toCharArray();

        int sum = 0;

        for(int i = 0; i < array.length; i++)
        {
            sum += array[i];
        }

        String hexAnswer = byte2hex(sum);
        hexAnswer = hexAnswer.substring(1,2);
        return hexAnswer;
    }

    public static boolean validateOneDigitCheckSum(String input, String checksum)
    {
        return checksum.equals(createOneDigitCheckSum(input));
    }

    public static char[] getHexChars()
    {
        return new char[]{'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
    }

    public static char[] getStringChars()
    {
        return new char[]{'2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 
            'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 
            'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    }

    /**
     * Returns the absolute String.hashCode of a fixed literal in lowercase hex. String.hashCode is
     * fully specified, so the value is the same on every run.
     */
    public static String getPasswordHash()
    {
      return  Integer.toString (Math.abs ("Asset Tracker".hashCode ()),16);
    }

    // Generate hash from first volume on the system:
    public static String createMachineUniqueHash(String volumeLabel, String extraData)
    {
       String hashVal = null;
        if (volumeLabel != null)
        {
            hashVal  = createHash(volumeLabel + extraData);
        }
        else
        {
            // Fall back to a hash of a new object's identity hash code
            hashVal = createHash(Integer.toString (new Object().hashCode(),36).toUpperCase());
        }
        return hashVal;
    }

    /**
     * Builds 27 hashes, one per whole-hour offset from -13 to +13, stored at index offset + 13.
     * Each one hashes the volume label followed by the offset-shifted modification times of the
     * plain files directly inside each path. Subdirectories are not entered, and paths that cannot
     * be listed add nothing. If the label cannot be read, null is returned, since the array is
     * created only after that call.
     */
    public static String[] createMachineUniqueHashes(String[] paths)
    {
      String[] hashStrings = null;
        try
        {
            String volumeLabel = readVolumeLabel();
            // one hash per hour offset from -13 to +13
            hashStrings = new String[27];
            for (int i = -13; i <= 13; i++)
            {
                StringBuffer mysBuf = new StringBuffer();
                // The largest offset, 13 hours in milliseconds (46,800,000), fits in an int before
                // widening.
                long timeOffSet = i * 60 * 60 * 1000;
                for (int j=0; j <paths.length; j++)
                {
                    String currentPath = paths[j];
                    File currentFile = new File(currentPath);
                    File[] directoryStuff = currentFile.listFiles();

                    if (directoryStuff != null)
                    {
                        for (int n = 0; n < directoryStuff.length; n++)
                        {
                            if (directoryStuff[n].isFile())
                            {
                                mysBuf.append(directoryStuff[n].lastModified() + timeOffSet);
                            }
                        }
                    }
                }
                hashStrings[i + 13] = createHash(volumeLabel + mysBuf);
            }
        }
        catch(IOException ioe)
        {
            logger.severe("Failed to read vital information");
        }

        return hashStrings;
    }

    /**
     * For example, a String hash code of -255 gives "ff".
     */
    public static String createHash(String toHash)
    {
        // based on string.Hashcode() it will return a legal value
        String hashVal = Long.toString(Math.abs(toHash.hashCode()),16);
        return hashVal;
    }

    /**
     * Detect if we're running on a tablet PC.
     */

    public static boolean isTabletPC()
    {
    	boolean tabletPc = false;
    	
        // The lib directory is added to the native search path before the system library is
        // loaded.
        DefaultLibraryLoader.getInstance().addPath("lib");
        Library lib = new Library("user32");
        Function fun = lib.getFunction("GetSystemMetrics");
        Int answer = new Int();
        // 86 = SM_TABLETPC
        fun.invoke(answer, new Int(86L));
    	
        // A non-zero value indicates a tablet PC
    	tabletPc =  answer.getValue () > 0;

    	return tabletPc;
    }

    /**
     * @return read the device uniqueness information
     * @throws IOException
     */
    public static String readVolumeLabel() throws IOException
    {
        // Searches the dir output for any of several language variants of the serial-number prefix
        // and takes the rest of that line. Every line from readDirectoryListing ends in a newline,
        // so the end index is always found.
        String label = null;
        String noiseToIdentifyVolumeLabel[] = 
            new String[] {"Volume Serial Number is ",
                          "rie du volume est ",
                          "Volumeseriennummer: ",
                          "mero de serie del volumen es: "};

        String dirCall = readDirectoryListing();

        for (int i=0; i < noiseToIdentifyVolumeLabel.length; i++)
        {
        	String currentNoise = noiseToIdentifyVolumeLabel[i];
        	
        	int start = dirCall.indexOf(currentNoise);
            if (start >= 0)
            {
                int end = dirCall.indexOf("\n", start);
                label = dirCall.substring(start + currentNoise.length(), end);
                break;
            }
        }

        // Without a known prefix, takes the first text of the form four characters, hyphen, four
        // characters from the given class. If nothing matches, the result is null.
        if (label == null)
        {
            Matcher matcher = Pattern.compile("[0-9A-E]{4}-[0-9A-E]{4}").matcher(dirCall);
            if (matcher.find())
            {
                label = matcher.group();
            }
        }

        return label;
    }

    private static String readDirectoryListing() throws IOException
    {
        String commandName = null;
        String osName = System.getProperty("os.name");

        // An operating system name containing "9" selects the interpreter "command", and any other
        // name selects "cmd".
        if (osName.indexOf("9") != -1)
        {
            commandName = "command";
        }
        else
        {
            commandName = "cmd";
        }


        // use cmd to extract volume label
        String [] command = new String[] {commandName, "/C", "dir"};
        Runtime runtime= Runtime.getRuntime();

        Process process = runtime.exec(command);
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        StringBuffer ss = new StringBuffer();

        String line = null;

        while( (line = reader.readLine()) != null)
        {
            ss.append(line + "\n");
        }

        String dirCall = ss.toString();
        return dirCall;
    }

    /**
     * Works like readVolumeLabel, except that an IOException is logged and null is returned.
     */
    public static String getVolumeLabel() 
    {
        String label = null;
        try
        {
            label = readVolumeLabel();
        }
        catch (IOException ioe)
        {
            logger.severe("Failed to read vital information");
        }

        return label;
    }
}
