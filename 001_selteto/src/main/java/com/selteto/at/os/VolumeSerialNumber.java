/*
 * Extracts a volume serial number by running the Windows vol command through a shell and matching
 * its output. The public constructor runs the command, while the package-private one takes
 * prepared lines. Both pass through parse, which requires exactly two lines and takes the first
 * regex match in the second line. Unreadable or unexpected output becomes an
 * IllegalEnvironmentException.
 */
package com.selteto.at.os;

import com.selteto.at.exceptions.IllegalEnvironmentException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the volume serial number from the output of the Windows "vol" command.
 */
public class VolumeSerialNumber {

    /**
     * Matches two groups of four upper-case hex digits joined by a hyphen, preceded by whitespace
     * and followed by whitespace, a full stop or end of input. Group 1 holds the number alone, so
     * " Serial Number is 1A2B-3C4D" yields "1A2B-3C4D".
     */
    private static final String SERIAL_NUMBER_REGEX = "\\s([0-9A-F]{4}-[0-9A-F]{4})(\\s|\\.|$)";
    private static final Pattern REGEX_PATTERN = Pattern.compile(SERIAL_NUMBER_REGEX);

    private final String serialNumber;

    public VolumeSerialNumber() {
        try {
            serialNumber = parse(readVolumeInformation());
        } catch (IOException e) {
            throw new IllegalEnvironmentException("Couldn't Read Volume Information", e);
        }
    }

    VolumeSerialNumber(List<String> vol){
        serialNumber = parse(vol);
    }

    public String getSerialNumberString()  {
        return serialNumber;
    }

    public static String getSerialNumber(){
        return new VolumeSerialNumber().getSerialNumberString();
    }

    private List<String> readVolumeInformation() throws IOException {
        return shellOut("vol");
    }

    private String parse(List<String> vol){
        checkVolumeInformation(vol);
        // Index 1 is the second output line, and the first line is never inspected.
        return parse(vol.get(1));    
    }

    private String parse(String volume){
        Matcher m = REGEX_PATTERN.matcher(volume);
        if (m.find()){
            return m.group(1);
        } else {
            throw new IllegalEnvironmentException("Couldn't read critical information");
        }
    }

    private void checkVolumeInformation(List<String> vol){
        if (vol.size() < 2){
            throw new IllegalEnvironmentException("Could not read critical information");
        } else if (vol.size() > 2){
            throw new IllegalEnvironmentException("Incorrect array size (" + vol.size() + ") when reading critical information.");
        }
    }

    /**
     * Runs the command in the Windows shell and returns its output lines.
     */
    private List<String> shellOut(String command) throws IOException {

        List<String> volume = new ArrayList<String>();
        String operatingSystem = System.getProperty("os.name");

        String cmd;

        // An os.name containing the digit 9 selects the "command" interpreter instead of cmd. The
        // /C switch runs the command and then ends the shell.
        if (operatingSystem.indexOf("9") != -1) {
            cmd = "command";
        } else {
            cmd = "cmd";
        }

        Process p = Runtime.getRuntime().exec(new String[]{cmd, "/C", command});
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String sLine;
        // Only standard output is read. Lines are kept in order, blank ones included, and every
        // line counts toward the two-line check.
        while ((sLine = in.readLine()) != null) {
            volume.add(sLine);
        } 

        return volume;
    }
  
}
