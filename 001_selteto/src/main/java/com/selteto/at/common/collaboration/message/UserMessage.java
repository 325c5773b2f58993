/*
 * Carries a display text pattern plus optional positional parameters to show to a user; Jackson
 * builds it through the annotated constructor. Only the format is validated, while the parameters
 * travel as given.
 */
package com.selteto.at.common.collaboration.message;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selteto.at.common.util.Validation;

/**
 * Message sent by a peer to specify a message that should be displayed to the user.
 */
public class UserMessage implements Message {

	/**
	 * The doubled apostrophes follow java.text.MessageFormat syntax, where '' yields one
	 * apostrophe; this pattern uses parameters {0} and {1}, the next one only {0}.
	 */
	public static final String UM_ASSET_RELOCATED ="An Asset has been relocated from ''{0}''. You have locked this floor in solution ''{1}''. Please synchronise the project and solution. ";
	public static final String UM_CHECK_VOLUME_BIN ="Print volume has been automatically adjusted on ''{0}''. Please check the volume bin.";  
	@JsonProperty(value="format", required=true)
	private final String format;
	/**
	 * Not required, so a message may arrive without parameters.
	 */
	@JsonProperty("parameters")
	private final String[] parameters;
	
	/**
	 * Constructs a user message.
	 * 
	 * @param format		The format of the message to display to the user
	 * @param parameters	Any additional parameters for message formatting
	 */
	@JsonCreator
	public UserMessage (@JsonProperty("format") String format, @JsonProperty("parameters") String[] parameters) {
		
		this.format = Validation.notEmpty(format);
		// Stored as given with no check, so it may be null or empty.
		this.parameters = parameters;
	}

	/**
	 * @return the format of the message to display to the user
	 */
	public String getFormat() {
		
		return format;
	}

	/**
	 * @return any additional parameters for message formatting
	 */
	public String[] getParameters() {
		
		// Returns the stored array reference itself.
		return parameters;
	}
	
}
